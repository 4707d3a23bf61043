/*
 * Builds the sign-in window: a background image sits beneath a transparent content pane, with
 * absolutely placed panels for the title, the labels, the two input fields and three buttons. All
 * three buttons report to actionPerformed on this frame, which branches on the event source.
 * Register opens the registration window, and Quit ends the JVM. Login checks the credentials
 * through UserService and, on success, records the user in UserDao and replaces this window with
 * MainPage. The username field is static, so the placeholder focus listener reaches it through the
 * class name.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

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

import xjdx.rjxy.airplane.dao.UserDao;
import xjdx.rjxy.airplane.service.UserService;

/*
* 登录页面
* */
public class Login extends JFrame implements ActionListener {

    JButton loginBtn; // 登录按钮
    JButton registerBtn; // 注册按钮
    JButton quitBtn; // 退出按钮
    /**
     * Static, so each new Login (for example one opened from Register's Back button) reassigns
     * this single field. The focus listener and actionPerformed both read whichever field was
     * assigned last.
     */
    static JTextField usernameTextField;
    JPasswordField passwordField;
    private Icon loginIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\登录.png");
    private Icon registerIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\工会成员注册.png");
    private Icon quitIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\18.退出_关闭.png");


    public Login() {
        super("飞机订票系统 v1.0>>登录窗口");

        // 设置外观
        try {
            // Applied before any component is created, so the widgets below pick up this look. If
            // the JVM lacks the class, the checked exception is rethrown unchecked and the
            // constructor fails before any window appears.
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
        // Integer.MIN_VALUE puts the image on the lowest layer of the layered pane, beneath the
        // content pane. The next two lines make the content pane transparent so the picture shows
        // through.
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // With a null layout, every panel below is positioned only by its own setBounds
        // coordinates inside the 600x500 frame.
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
        Font font1 = new Font("楷体", Font.BOLD, 20);
        usernameLab.setFont(font1);
        passwordLab.setFont(font1);
        usernameLab.setForeground(Color.BLACK);
        passwordLab.setForeground(Color.BLACK);
        // The panel is only 100 pixels wide, so the left-aligned FlowLayout wraps each label onto
        // its own row, 20 pixels apart. pan2 uses a gap of 23 so its fields line up with these
        // rows.
        pan1.setBounds(150, 150, 100, 100);
        pan1.add(usernameLab);
        pan1.add(passwordLab);
        pan1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 20));
        this.getContentPane().add(pan1);

        // 输入框
        JPanel pan2 = new JPanel();
        pan2.setOpaque(false);
        usernameTextField = new JTextField(28);
        usernameTextField.setToolTipText("please enter username");
        passwordField = new JPasswordField(28);
        passwordField.setOpaque(false);
        usernameTextField.setOpaque(false);
        passwordField.setToolTipText("please enter password");
        pan2.setBounds(280, 150, 200, 100);
        pan2.add(usernameTextField);
        pan2.add(passwordField);
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 23));
        this.getContentPane().add(pan2);

        // 按钮
        JPanel pan3 = new JPanel();
        pan3.setOpaque(false);
        loginBtn = new JButton("Login");
        loginBtn.setIcon(loginIco);
        registerBtn = new JButton("Register");
        registerBtn.setIcon(registerIco);
        quitBtn = new JButton("Quit");
        quitBtn.setIcon(quitIco);
        pan3.setBounds(80, 300, 600, 50);
        pan3.setLayout(new FlowLayout(FlowLayout.LEFT, 40, 0));
        pan3.add(loginBtn);
        pan3.add(registerBtn);
        pan3.add(quitBtn);
        this.getContentPane().add(pan3);


        setBounds(500, 200, 600, 500);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setVisible(true);
        this.setResizable(false);
        this.setTitle(this.getTitle());

        // 添加事件监听器
        registerBtn.addActionListener(this);
        loginBtn.addActionListener(this);
        quitBtn.addActionListener(this);

        // 实现文本框内提示效果
        usernameTextField.setText("enter username,password");
        usernameTextField.setForeground(new Color(204, 204, 204));
        usernameTextField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                // Clears the field only when its text equals the placeholder exactly. For example,
                // "alice" is kept on focus, while the untouched placeholder becomes "" and
                // switches to black for typing.
                if (Login.usernameTextField.getText().equals("enter username,password")) {
                    Login.usernameTextField.setText("");
                    Login.usernameTextField.setForeground(Color.BLACK);
                }
            }

            public void focusLost(FocusEvent e) {
                // Restores the placeholder only when the field is left empty, and in a slightly
                // darker grey than the initial (204, 204, 204).
                if (Login.usernameTextField.getText().length() < 1) {
                    Login.usernameTextField.setText("enter username,password");
                    Login.usernameTextField.setForeground(new Color(160, 157, 157));
                }
            }
        });

    }

    public static void main(String[] args) {
        new Login();
    }

    public void actionPerformed(ActionEvent e) {
        // 点击注册按钮跳转注册界面
        if (e.getSource() == registerBtn) {
            // The registration window is opened first and this one disposed afterwards. Because
            // this frame uses DISPOSE_ON_CLOSE, disposing it does not end the program.
            new Register();
            this.dispose();
        }
        // 点击退出按钮退出系统
        if (e.getSource() == quitBtn) {
            // Ends the whole JVM, closing every open window, not just this one.
            System.exit(0);
        }
        // 登录成功跳转主页面
        if (e.getSource() == loginBtn) {
            String username = usernameTextField.getText();
            // getPassword returns a char array, and String.valueOf turns it into the String the
            // service call takes.
            String password = String.valueOf(passwordField.getPassword());
            // 判断用户是否成功登录
            if (UserService.UserLogin(username, password)) {
                // The user is recorded before MainPage is constructed, and this window is disposed
                // in between.
                UserDao.currentUser(username, password);
                this.dispose();
                new MainPage(); // 跳转主页面
            }
        }
    }

}
