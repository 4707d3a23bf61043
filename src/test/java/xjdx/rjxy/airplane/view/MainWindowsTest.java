/*
 * Covers sign-up, sign-in and the main menu's windows end to end, using the real database for user
 * rows and Dialogs for every message box. Usernames come from System.nanoTime, so each run
 * registers users that do not exist yet. register and signIn fill the windows' fields and press
 * their buttons on the event dispatch thread. signIn chains a fresh registration, a login with the
 * same password and a Dialogs.reset, then returns the MainPage that login opened. The tests check
 * dialog texts in order, the stored password, component states such as editability, and which
 * frames remain visible or displayable.
 */
package xjdx.rjxy.airplane.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xjdx.rjxy.airplane.util.JdbcUtil;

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

    static void register(Register register, String username, String password1, String password2) throws Exception {
        register.usernameTextField.setText(username);
        register.passwordField.setText(password1);
        register.confirmPasswordField.setText(password2);
        Dialogs.click(register.OKBtn);
    }

    // 注册并登录一个新用户，返回打开的主页面
    static MainPage signIn(String username) throws Exception {
        // Typing pw in both boxes passes the password match check.
        register(new Register(), username, "pw", "pw");
        Login login = new Login();
        Login.usernameTextField.setText(username);
        login.passwordField.setText("pw");
        Dialogs.click(login.loginBtn);
        // Drops the registration and login messages so the caller starts with an empty record.
        Dialogs.reset();
        return Dialogs.shown(MainPage.class);
    }

    @Test
    void signUpStoresNewUserAndRefusesRepeatedName() throws Exception {
        String username = newUsername();
        Register register = new Register();
        register(register, username, "pw", "pw");
        assertEquals(Arrays.asList("用户注册成功！"), Dialogs.messages);

        // 两个密码框遮住输入，库中存的不是明文密码
        assertEquals(JPasswordField.class, register.passwordField.getClass());
        assertEquals(JPasswordField.class, register.confirmPasswordField.getClass());
        try (Connection conn = JdbcUtil.getConnection();
             PreparedStatement stmt = conn.prepareStatement("select password from user where username=?")) {
            stmt.setString(1, username);
            ResultSet rs = stmt.executeQuery();
            assertTrue(rs.next());
            // Checks only that the stored value differs from the typed one, not how it was
            // derived.
            assertNotEquals("pw", rs.getString("password"));
        }

        Dialogs.reset();
        // The same name with another password must be refused; get(0) means any later dialogs do
        // not affect the check.
        register(register, username, "other", "other");
        assertEquals("用户名重复,请重新注册！", Dialogs.messages.get(0));
    }

    @Test
    void signUpRefusesEmptyFieldsAndMismatchedPasswords() throws Exception {
        Register register = new Register();
        // Four attempts in one window, each failing a different check: all blank, blank name,
        // blank confirmation, then mismatch. The expected list below fixes the order in which
        // Register reports them.
        register(register, "", "", "");
        register(register, "", "pw", "pw");
        register(register, newUsername(), "pw", "");
        register(register, newUsername(), "pw", "pw2");
        assertEquals(Arrays.asList("请先填写内容！", "用户名或密码不能为空！", "请确认密码！", "请确认两次密码是否相同！"), Dialogs.messages);
    }

    @Test
    void signInChecksFieldsAndPasswordThenOpensMainPage() throws Exception {
        String username = newUsername();
        register(new Register(), username, "pw", "pw");
        Login login = new Login();

        Dialogs.reset();
        // A blank username with the password box untouched must trigger the empty-field message.
        Login.usernameTextField.setText("");
        Dialogs.click(login.loginBtn);
        assertEquals(Arrays.asList("用户名或密码为空！"), Dialogs.messages);

        Dialogs.reset();
        Login.usernameTextField.setText(username);
        login.passwordField.setText("wrong");
        Dialogs.click(login.loginBtn);
        assertEquals("密码错误或者账户未注册!", Dialogs.messages.get(0));
        // A wrong password must not open the main page.
        assertNull(Dialogs.shown(MainPage.class));

        Dialogs.reset();
        login.passwordField.setText("pw");
        Dialogs.click(login.loginBtn);
        assertEquals(Arrays.asList("登录成功！"), Dialogs.messages);
        assertNotNull(Dialogs.shown(MainPage.class));
        // A successful login disposes the login frame instead of only hiding it.
        assertFalse(login.isDisplayable());
    }

    @Test
    void mainPageButtonsOpenTheirWindowsAndReuseUserInfo() throws Exception {
        MainPage mainPage = signIn(newUsername());
        // Each click must open a window of the matching class, found while it is still visible.
        Dialogs.click(mainPage.buyBtn);
        assertNotNull(Dialogs.shown(PassengerRegistration.class));
        Dialogs.click(mainPage.refundBtn);
        assertNotNull(Dialogs.shown(RefundPage.class));
        Dialogs.click(mainPage.orderBtn);
        assertNotNull(Dialogs.shown(ShowOrder.class));
        Dialogs.click(mainPage.serviceBtn);
        assertNotNull(Dialogs.shown(CustomerServiceInfo.class));
        Dialogs.click(mainPage.carouselBtn);
        assertNotNull(Dialogs.shown(Carousel.class));

        Dialogs.click(mainPage.userInfoBtn);
        UserInfo userInfo = Dialogs.shown(UserInfo.class);
        Dialogs.click(userInfo.backBtn);
        // The back button only hides user info, so shown finds nothing while the frame still
        // exists.
        assertNull(Dialogs.shown(UserInfo.class));
        Dialogs.click(mainPage.userInfoBtn);
        assertSame(userInfo, Dialogs.shown(UserInfo.class));
        // Exactly one displayable UserInfo proves the second click reused the frame instead of
        // building another.
        assertEquals(1, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof UserInfo && f.isDisplayable()).count());

        // 从标题栏关闭子窗口只关闭该窗口，主页面仍在
        for (Class<? extends JFrame> type : Arrays.<Class<? extends JFrame>>asList(
                PassengerRegistration.class, RefundPage.class, ShowOrder.class, UserInfo.class)) {
            JFrame frame = Dialogs.shown(type);
            // Sent on the event dispatch thread, as a title-bar close would be. Each child must
            // end up hidden while the main page, which exits the application on close, stays
            // displayable.
            SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
            assertFalse(frame.isVisible());
        }
        assertTrue(mainPage.isDisplayable());
    }

    @Test
    void userInfoShowsUsernameAndLocksInputsAfterSave() throws Exception {
        String username = newUsername();
        Dialogs.click(signIn(username).userInfoBtn);
        UserInfo userInfo = Dialogs.shown(UserInfo.class);
        assertTrue(Arrays.stream(userInfo.getContentPane().getComponents())
                .anyMatch(c -> c instanceof JLabel && username.equals(((JLabel) c).getText())));

        // Fields stay read-only until modify is pressed; save locks them again and keeps the
        // entered values.
        Dialogs.click(userInfo.modifyBtn);
        assertTrue(userInfo.ageTextField.isEditable());
        assertTrue(userInfo.sexBox.isEnabled());
        userInfo.ageTextField.setText("20");
        // Index 2 of the sex box is 女, as asserted after saving.
        userInfo.sexBox.setSelectedIndex(2);
        Dialogs.click(userInfo.saveBtn);
        assertFalse(userInfo.ageTextField.isEditable());
        assertFalse(userInfo.sexBox.isEnabled());
        assertEquals("20", userInfo.ageTextField.getText());
        assertEquals("女", userInfo.sexBox.getSelectedItem());

        Dialogs.click(userInfo.backBtn);
        assertFalse(userInfo.isVisible());
    }

    @Test
    void customerServiceShowsContactOfChosenAgent() throws Exception {
        CustomerServiceInfo info = new CustomerServiceInfo();
        // Yes to the first question leads to a second dialog holding the chosen agent's contact.
        Dialogs.reset(JOptionPane.YES_OPTION);
        Dialogs.click(info.dongBtn);
        assertEquals(Arrays.asList("是否需要小董客服为你服务!", "请联系:agent1@support.example"), Dialogs.messages);
    }

    @Test
    void carouselMovesToNextPictureOnEachTick() throws Exception {
        Carousel carousel = new Carousel();
        SwingUtilities.invokeAndWait(() -> {
            // Stops the real ticks so that only the manual call below changes index.
            carousel.timer.stop();
            int before = carousel.index;
            // Calls the timer's first listener by hand with a null event; one call must raise
            // index by exactly one.
            carousel.timer.getActionListeners()[0].actionPerformed(null);
            assertEquals(before + 1, carousel.index);
        });
    }
}
