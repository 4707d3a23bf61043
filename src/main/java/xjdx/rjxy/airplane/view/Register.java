/*
 * Builds the sign-up window with username, password and confirmation fields laid out like the
 * login window, plus three buttons handled by actionPerformed. Back constructs a new Login and
 * then disposes this frame, and Quit ends the JVM. OK reads the three fields (the two passwords
 * are masked) and passes them unchanged to UserService.UserRegister, which decides what
 * registration does. This window stays open after OK, so the user returns to sign-in through Back.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.service.UserService;

/*
* 注册窗口
* */
public class Register extends JFrame implements ActionListener {
    JButton OKBtn;  // 注册按钮
    JButton returnBtn;
    JButton quitBtn;
    JTextField usernameTextField;
    /**
     * Masked like Login's password field, and read with getPassword.
     */
    JPasswordField passwordField;
    JPasswordField confirmPasswordField;

    private Icon backIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\列表返回.png");
    private Icon OKIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\OKBtnIco.png");
    private Icon quitIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\18.退出_关闭.png");


    public Register() {
        super("飞机订票系统 v1.0>>注册窗口");
        // 设置外观
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedLookAndFeelException e) {
            throw new RuntimeException(e);
        }




        // 设置窗口图标
        ImageIcon ig = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\ico.jpg");
        Image im = ig.getImage();
        this.setIconImage(im);

        // 设置背景图片
        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");
        JLabel label = new JLabel(icon);
        label.setBounds(0, 0, icon.getIconWidth(), icon.getIconHeight());
        // The lowest layer keeps the picture beneath the transparent content pane.
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        this.getContentPane().setLayout(null);


        // 标题面板
        JPanel titlePan = new JPanel();
        titlePan.setOpaque(false);
        JLabel titleLab = new JLabel("Airline Reservation System");
        titlePan.setBounds(0, 50, 600, 55);
        Font font = new Font("楷体", Font.BOLD, 30);
        titleLab.setFont(font);
        titleLab.setForeground(Color.BLACK);
        titlePan.add(titleLab);
        this.getContentPane().add(titlePan);

        // 标签
        JPanel pan1 = new JPanel();
        pan1.setOpaque(false);
        JLabel usernameLab = new JLabel("Username:");
        JLabel passwordLab = new JLabel("Password:");
        JLabel confirmPasswordLab = new JLabel("Confirm :");
        Font font1 = new Font("楷体", Font.BOLD, 20);
        usernameLab.setFont(font1);
        passwordLab.setFont(font1);
        confirmPasswordLab.setFont(font1);
        usernameLab.setForeground(Color.BLACK);
        passwordLab.setForeground(Color.BLACK);
        confirmPasswordLab.setForeground(Color.BLACK);
        // The panel is 100 pixels wide, so the three labels stack one per row with 10-pixel gaps.
        // pan2 uses a gap of 14 so its fields line up with these rows.
        pan1.setBounds(150, 150, 100, 150);
        pan1.add(usernameLab);
        pan1.add(passwordLab);
        pan1.add(confirmPasswordLab);
        pan1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 10));
        this.getContentPane().add(pan1);

        // 输入框
        JPanel pan2 = new JPanel();
        pan2.setOpaque(false);
        usernameTextField = new JTextField(25);
        usernameTextField.setToolTipText("please enter username");
        usernameTextField.setOpaque(false);
        usernameTextField.setEnabled(true);
        passwordLab.setEnabled(true);

        passwordField = new JPasswordField(25);
        passwordField.setOpaque(false);
        passwordField.setToolTipText("please enter password");
        confirmPasswordField = new JPasswordField(25);
        confirmPasswordField.setOpaque(false);
        confirmPasswordField.setToolTipText("please enter password again");
        pan2.setBounds(280, 150, 200, 150);
        pan2.add(usernameTextField);
        pan2.add(passwordField);
        pan2.add(confirmPasswordField);
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 14));
        this.getContentPane().add(pan2);

        // 按钮
        JPanel pan3 = new JPanel();
        pan3.setOpaque(false);
        returnBtn = new JButton("Back");
        returnBtn.setIcon(backIco);
        OKBtn = new JButton("OK");
        OKBtn.setIcon(OKIco);
        quitBtn = new JButton("Quit");
        quitBtn.setIcon(quitIco);
        pan3.setBounds(90, 330, 500, 50);
        pan3.setLayout(new FlowLayout(FlowLayout.LEFT, 40, 0));
        pan3.add(returnBtn);
        pan3.add(OKBtn);
        pan3.add(quitBtn);
        this.getContentPane().add(pan3);

        setBounds(500, 200, 600, 500);
        // Unlike Login's DISPOSE_ON_CLOSE, closing this frame from the title bar ends the whole
        // program.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setVisible(true);
        this.setResizable(false);
        this.setTitle(this.getTitle());

        // 添加事件监听器
        OKBtn.addActionListener(this);
        returnBtn.addActionListener(this);
        quitBtn.addActionListener(this);
    }

    public static void main(String[] args) {
        new Register();
    }

    public void actionPerformed(ActionEvent e) {
        // 点击返回按钮跳转登录界面
        if (e.getSource() == returnBtn) {
            // The new Login reassigns Login's static username field, so its placeholder listener
            // and login handler act on the new window's field.
            new Login();
            this.dispose();
        }
        // 点击退出按钮退出系统
        if (e.getSource() == quitBtn) {
            // Ends the JVM and closes every window.
            System.exit(0);
        }
        // 注册
        if (e.getSource() == OKBtn) {
            String username = usernameTextField.getText();
            String password1 = String.valueOf(passwordField.getPassword());
            String password2 = String.valueOf(confirmPasswordField.getPassword());
            // Arguments are passed in the order username, password, confirmation. This class never
            // checks whether they are empty or whether the two passwords match.
            UserService.UserRegister(username, password1, password2);
        }
    }
}
