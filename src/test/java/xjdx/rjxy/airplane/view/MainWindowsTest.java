package xjdx.rjxy.airplane.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xjdx.rjxy.airplane.service.UserService;

// 注册、登录与主页面各窗口，需要运行中的数据库和显示器
class MainWindowsTest {

    @BeforeEach
    void setUp() {
        Dialogs.reset();
    }

    @AfterEach
    void tearDown() {
        Dialogs.closeAll();
    }

    static String newUsername() {
        return "u" + System.nanoTime();
    }

    static void register(Register register, String username, String password1, String password2) {
        register.usernameTextField.setText(username);
        register.passwordField.setText(password1);
        register.configPasswordField.setText(password2);
        register.OKBtn.doClick();
    }

    // 注册并登录一个新用户，返回打开的主页面
    static MainPage signIn(String username) {
        UserService.UserRegister(username, "pw", "pw");
        Login login = new Login();
        Login.usernameTextField.setText(username);
        login.passwordField.setText("pw");
        login.loginBtn.doClick();
        Dialogs.reset();
        return Dialogs.shown(MainPage.class);
    }

    @Test
    void signUpStoresNewUserAndRefusesRepeatedName() {
        String username = newUsername();
        Register register = new Register();
        register(register, username, "pw", "pw");
        assertEquals(Arrays.asList("用户注册成功！"), Dialogs.messages);

        Dialogs.reset();
        register(register, username, "other", "other");
        assertEquals("用户名重复,请重新注册！", Dialogs.messages.get(0));
    }

    @Test
    void signUpRefusesEmptyFieldsAndMismatchedPasswords() {
        Register register = new Register();
        register(register, "", "", "");
        register(register, "", "pw", "pw");
        register(register, newUsername(), "pw", "");
        register(register, newUsername(), "pw", "pw2");
        assertEquals(Arrays.asList("请先填写内容！", "用户名或密码不能为空！", "请确认密码！", "请确认两次密码是否相同！"), Dialogs.messages);
    }

    @Test
    void signInChecksFieldsAndPasswordThenOpensMainPage() {
        String username = newUsername();
        UserService.UserRegister(username, "pw", "pw");
        Login login = new Login();

        Dialogs.reset();
        Login.usernameTextField.setText("");
        login.loginBtn.doClick();
        assertEquals(Arrays.asList("用户名或密码为空！"), Dialogs.messages);

        Dialogs.reset();
        Login.usernameTextField.setText(username);
        login.passwordField.setText("wrong");
        login.loginBtn.doClick();
        assertEquals("密码错误或者账户未注册!", Dialogs.messages.get(0));
        assertNull(Dialogs.shown(MainPage.class));

        Dialogs.reset();
        login.passwordField.setText("pw");
        login.loginBtn.doClick();
        assertEquals(Arrays.asList("登录成功！"), Dialogs.messages);
        assertNotNull(Dialogs.shown(MainPage.class));
        assertFalse(login.isDisplayable());
    }

    @Test
    void mainPageButtonsOpenTheirWindowsAndReuseUserInfo() {
        MainPage mainPage = signIn(newUsername());
        mainPage.buyBtn.doClick();
        assertNotNull(Dialogs.shown(PassengerRegistration.class));
        mainPage.refundBtn.doClick();
        assertNotNull(Dialogs.shown(RefundPage.class));
        mainPage.orderBtn.doClick();
        assertNotNull(Dialogs.shown(ShowOrder.class));
        mainPage.serviceBtn.doClick();
        assertNotNull(Dialogs.shown(CustomerServiceInfo.class));
        mainPage.carouselBtn.doClick();
        assertNotNull(Dialogs.shown(Carousel.class));

        mainPage.userInfoBtn.doClick();
        UserInfo userInfo = Dialogs.shown(UserInfo.class);
        userInfo.backBtn.doClick();
        assertNull(Dialogs.shown(UserInfo.class));
        mainPage.userInfoBtn.doClick();
        assertSame(userInfo, Dialogs.shown(UserInfo.class));
        assertEquals(1, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof UserInfo && f.isDisplayable()).count());
    }

    @Test
    void userInfoShowsUsernameAndLocksInputsAfterSave() {
        String username = newUsername();
        signIn(username).userInfoBtn.doClick();
        UserInfo userInfo = Dialogs.shown(UserInfo.class);
        assertTrue(Arrays.stream(userInfo.getContentPane().getComponents())
                .anyMatch(c -> c instanceof JLabel && username.equals(((JLabel) c).getText())));

        userInfo.modifyBtn.doClick();
        assertTrue(userInfo.ageTextField.isEditable());
        assertTrue(userInfo.sexBox.isEnabled());
        userInfo.ageTextField.setText("20");
        userInfo.sexBox.setSelectedIndex(2);
        userInfo.saveBtn.doClick();
        assertFalse(userInfo.ageTextField.isEditable());
        assertFalse(userInfo.sexBox.isEnabled());
        assertEquals("20", userInfo.ageTextField.getText());
        assertEquals("女", userInfo.sexBox.getSelectedItem());

        userInfo.backBtn.doClick();
        assertFalse(userInfo.isVisible());
    }

    @Test
    void customerServiceShowsContactOfChosenAgent() {
        CustomerServiceInfo info = new CustomerServiceInfo();
        Dialogs.reset(JOptionPane.YES_OPTION);
        info.dongBtn.doClick();
        assertEquals(Arrays.asList("是否需要小董客服为你服务!", "请联系:agent1@support.example"), Dialogs.messages);
    }

    @Test
    void carouselMovesToNextPictureOnEachRepaint() throws Exception {
        Carousel carousel = new Carousel();
        SwingUtilities.invokeAndWait(() -> {
            int before = carousel.index;
            carousel.mp.paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics());
            carousel.mp.paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics());
            assertEquals(before + 2, carousel.index);
        });
    }
}
