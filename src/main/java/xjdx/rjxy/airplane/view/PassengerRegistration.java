/*
 * Shows a form for a passenger's name, ID card number, telephone and sex over the shared
 * background image, with red asterisks beside the three text fields. Components are placed by
 * absolute bounds on a null-layout content pane. Both buttons route to actionPerformed: the
 * register button, once the three starred fields are filled, closes this window and opens BuyPage,
 * which reads the passenger's values from the static input fields; the back button only closes it.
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.service.OrderService;

/*
* 乘客登记信息窗口
* */
public class PassengerRegistration extends JFrame implements ActionListener {

    // Static, like Login's username field, so BuyPage reads the passenger from the last form opened.
    static JTextField nameTextField;
    static JTextField idCardTextField;
    static JTextField telephoneTextField;
    static JComboBox<String> sexBox;
    /**
     * These are the fixed choices for sexBox; the first entry is selected when the form opens.
     */
    String[] sexList = {"男", "女"};
    JButton registrationBtn;
    JButton backBtn;
    private Icon registrationBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\工会成员注册.png");

    public PassengerRegistration() {
        super("飞机订票系统 v1.0>>乘客登记");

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
        // Puts the image on the lowest layer, under the content pane that the next lines make
        // transparent.
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        this.getContentPane().setLayout(null);

        // 提示
        Font font = new Font("楷体", Font.BOLD, 20);
        JLabel label1 = new JLabel("请填以下信息:");
        label1.setFont(font);
        label1.setForeground(Color.RED);
        label1.setBounds(50, 20, 150, 30);
        // On a JFrame, add goes to the content pane, so this label follows the null layout and is
        // placed by its own bounds.
        this.add(label1);

        // *
        JLabel pointLab = new JLabel("*");
        pointLab.setForeground(Color.red);
        JLabel pointLab1 = new JLabel("*");
        pointLab1.setForeground(Color.red);
        JLabel pointLab2 = new JLabel("*");
        pointLab2.setForeground(Color.red);
        JPanel pointPan = new JPanel();
        // The 6-pixel-wide panel starts at x=310, where pan2 (x 150, width 160) ends, so the
        // asterisks sit just right of the fields. FlowLayout wraps each "*" onto its own row 13
        // pixels apart, matching the name, ID and telephone rows but not the sex box.
        pointPan.setBounds(310, 50, 6, 80);
        pointPan.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 13));
        pointPan.setOpaque(false);
        pointPan.add(pointLab);
        pointPan.add(pointLab1);
        pointPan.add(pointLab2);
        this.add(pointPan);

        // 标签
        JLabel nameLab = new JLabel("姓  名:");
        JLabel idCardLab = new JLabel("身份证:");
        JLabel sexLab = new JLabel("性  别:");
        JLabel telephoneLab = new JLabel("电  话:");
        nameLab.setFont(font);
        idCardLab.setFont(font);
        sexLab.setFont(font);
        telephoneLab.setFont(font);
        JPanel pan1 = new JPanel();
        // At 80 pixels wide with the default FlowLayout, each label wraps onto its own row, in the
        // same order as the inputs in pan2.
        pan1.setBounds(70, 50, 80, 120);
        pan1.setOpaque(false);
        pan1.add(nameLab);
        pan1.add(idCardLab);
        pan1.add(telephoneLab);
        pan1.add(sexLab);

        // 输入框
        JPanel pan2 = new JPanel();
        nameTextField = new JTextField(25);
        idCardTextField = new JTextField(25);
        telephoneTextField = new JTextField(25);
        sexBox = new JComboBox<String>(sexList);
        pan2.setBounds(150, 50, 160, 130);
        pan2.setOpaque(false);
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 8));
        pan2.add(nameTextField);
        pan2.add(idCardTextField);
        pan2.add(telephoneTextField);
        pan2.add(sexBox);
        this.add(pan2);
        this.add(pan1);
        // 登记按钮
        registrationBtn = new JButton("登记", registrationBtnIco);
        registrationBtn.setFont(font);
        registrationBtn.setBounds(150, 180, 100, 30);
        this.add(registrationBtn);

        // 返回按钮
        backBtn = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0, 0, 70, 30);
        backBtn.setContentAreaFilled(false); // 设置透明
        backBtn.setBorder(null);
        this.add(backBtn);

        setBounds(600, 300, 400, 300);
        // Closing from the title bar only disposes this frame, like backBtn.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setVisible(true);
        this.setResizable(false);
        this.setTitle(this.getTitle());

        // 添加事件监听器
        registrationBtn.addActionListener(this);
        backBtn.addActionListener(this);

    }

    public static void main(String[] args) {
        new PassengerRegistration();
    }

    public void actionPerformed(ActionEvent e) {
        // 点击登记按钮跳转购票页面
        if (e.getSource() == registrationBtn) {
            // 带*的信息必须填写，否则提示并保留本窗口
            if (OrderService.CheckFilled(nameTextField.getText(), idCardTextField.getText(), telephoneTextField.getText())) {
                this.dispose();
                new BuyPage();
            }
        }
        // 点击返回按钮关闭窗口
        if (e.getSource() == backBtn) {
            // Only disposes this frame; no other window is opened from here.
            this.dispose();
        }
    }
}
