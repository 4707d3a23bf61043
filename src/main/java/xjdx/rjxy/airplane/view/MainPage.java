/*
 * Builds the fixed-size main menu frame and sends each of its six buttons to the window it opens.
 * The constructor sets the look and feel, then puts a background image in the lowest layer of the
 * layered pane behind a transparent content pane. It places a title panel and a 3 by 2 button grid
 * with absolute bounds. actionPerformed compares the event source with the button fields: each
 * click builds a new window, except user info, which is kept in a field and shown again. Closing
 * this frame ends the application.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/*
* 主页面
* */
public class MainPage extends JFrame implements ActionListener {

    JButton buyBtn; // 订票按钮
    JButton refundBtn; // 退票按钮
    JButton orderBtn; // 订单查询按钮
    JButton userInfoBtn; // 用户信息按钮
    JButton serviceBtn; // 客服按钮
    JButton carouselBtn; // 飞机展示按钮
    /**
     * Null until the first user-info click; after that the same frame is reused.
     */
    UserInfo userInfo; // 用户信息窗口只创建一次，回退后再次显示

    public MainPage() {
        super("飞机订票系统 v1.0>>主页面");

        // 设置外观
        try {
            // Must run before any component below is created so they pick up this look and feel. A
            // class name that cannot be loaded aborts the constructor.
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
        // Integer.MIN_VALUE puts the label beneath every other layer, and the content pane is made
        // non-opaque just after so the picture shows through.
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // With a null layout, every child added below needs explicit setBounds or it will not
        // appear in place.
        this.getContentPane().setLayout(null);

        // 标题面板
        JPanel titlePan = new JPanel();
        titlePan.setOpaque(false);
        JLabel titleLab = new JLabel("Airline Reservation System");
        // Spans the full 600-pixel frame width, so the panel's default FlowLayout centres the
        // title.
        titlePan.setBounds(0, 50, 600, 55);
        titleLab.setFont(new Font("楷体", Font.BOLD, 30));
        titleLab.setForeground(Color.BLACK);
        titlePan.add(titleLab);
        this.getContentPane().add(titlePan);

        // 按钮
        buyBtn = new JButton("订票");
        refundBtn = new JButton("退票");
        orderBtn = new JButton("订单查询");
        userInfoBtn = new JButton("用户信息");
        serviceBtn = new JButton("客服");
        carouselBtn = new JButton("飞机展示");
        JPanel btnPan = new JPanel();
        btnPan.setOpaque(false);
        btnPan.setBounds(100, 150, 400, 220);
        // Three rows by two columns fill in the order the array below adds the buttons: buy and
        // refund first, then order and user info, then service and display.
        btnPan.setLayout(new GridLayout(3, 2, 40, 30));
        Font font = new Font("楷体", Font.BOLD, 20);
        for (JButton btn : new JButton[]{buyBtn, refundBtn, orderBtn, userInfoBtn, serviceBtn, carouselBtn}) {
            btn.setFont(font);
            // Every button shares this frame as its listener, which is why actionPerformed has to
            // tell them apart by source.
            btn.addActionListener(this);
            btnPan.add(btn);
        }
        this.getContentPane().add(btnPan);

        setBounds(500, 200, 600, 500);
        // 关闭主页面即退出系统
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setVisible(true);
        this.setResizable(false);
    }

    /**
     * Each if is tested separately, but only one can match because the source is a single button.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == buyBtn) {
            new PassengerRegistration();
        }
        if (e.getSource() == refundBtn) {
            new RefundPage();
        }
        if (e.getSource() == orderBtn) {
            new ShowOrder();
        }
        // 用户信息窗口的<<只隐藏窗口，再次点击时显示同一个窗口
        if (e.getSource() == userInfoBtn) {
            // The first click relies on the UserInfo constructor to show the window. Later clicks
            // only make the hidden instance visible again, keeping whatever it already holds.
            if (userInfo == null) {
                userInfo = new UserInfo();
            } else {
                userInfo.setVisible(true);
            }
        }
        if (e.getSource() == serviceBtn) {
            new CustomerServiceInfo();
        }
        if (e.getSource() == carouselBtn) {
            new Carousel();
        }
    }
}
