/*
 * Builds a fixed-size order lookup window. A background image sits on the lowest layer of the
 * layered pane, and labels, text fields and buttons are placed by absolute bounds on a transparent
 * content pane. The constructor builds and shows the frame in one pass and registers the frame
 * itself as listener for both buttons, so actionPerformed tells them apart by event source.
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
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import xjdx.rjxy.airplane.service.OrderService;

public class ShowOrder extends JFrame implements ActionListener {

    JTextField nameTextField;
    JTextField idCardTextField;
    JButton backBtn;
    JButton OKBtn;

    /**
     * Loaded from an absolute file path when the frame is created, and shown on the confirm button
     * in place of text.
     */
    private Icon okBtnIco=new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\OK.png");

    public ShowOrder() {
        super("飞机订票系统 v1.0>>订单查询");
        // Each failure to install the Windows look and feel is rethrown unchecked, so on a runtime
        // without that class the constructor stops here before any component is built.
        try {
            //windows仿皮肤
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

        ImageIcon ig = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\ico.jpg");
        Image im = ig.getImage();
        setIconImage(im);

        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");
        JLabel label = new JLabel(icon);
        label.setBounds(0, 0, icon.getIconWidth(), icon.getIconHeight());
        // Putting the image in layer Integer.MIN_VALUE keeps it beneath every other layer,
        // including the content pane, so it acts as the window background.
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));

        JPanel contentPanel = (JPanel) this.getContentPane();
        // The content pane must be non-opaque or it would paint over the background image; with
        // the null layout set next, every component below needs explicit bounds.
        contentPanel.setOpaque(false);
        this.getContentPane().setLayout(null);

        Font font = new Font("楷体", Font.BOLD, 20);

//标签用于提示信息
        JLabel label1 = new JLabel("请输入以下信息:");
        label1.setFont(font);
        label1.setForeground(Color.red);
        label1.setBounds(0, 20, 180, 30);
        this.add(label1);

        //标签与文本框
        JLabel nameLab = new JLabel("姓    名:");
        nameLab.setFont(font);
        nameLab.setForeground(Color.LIGHT_GRAY);
        JLabel idCardLab = new JLabel("身份证号:");
        idCardLab.setFont(font);

        nameTextField = new JTextField("不可编辑状态...等待修复", 27);
        nameTextField.setForeground(Color.LIGHT_GRAY);
        idCardTextField = new JTextField(27);

        nameTextField.setEditable(false);

        //pan1放置标签nameLab和标签idCardLab
        JPanel pan1 = new JPanel();
        pan1.setBounds(50, 70, 100, 100);
        pan1.setOpaque(false);
        pan1.add(nameLab);
        pan1.add(idCardLab);
        this.add(pan1);

        //pan2放置姓名文本框和身份证号文本框
        JPanel pan2 = new JPanel();
        pan2.setBounds(155, 70, 200, 100);
        pan2.setOpaque(false);
        // Left alignment with no horizontal gap and a 7-pixel vertical gap stacks the two fields
        // so they sit level with the two labels in pan1.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 7));
        pan2.add(nameTextField);
        pan2.add(idCardTextField);
        this.add(pan2);

        OKBtn = new JButton(okBtnIco);
        OKBtn.setBounds(125, 185, 150, 30);
        OKBtn.setFont(font);
        this.add(OKBtn);

        //回退按钮
        backBtn = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0, 0, 70, 30);
        // Without fill or border the back button shows only its text in the top-left corner.
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        this.add(backBtn);


        this.setBounds(600, 300, 400, 300);
        // Closing from the title bar only disposes this frame, like the back button.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);//设置点击右上角X时关闭当前窗口
        this.setVisible(true);//在初始化时显示
        this.setResizable(false);//设置窗体大小不可改变

        this.setTitle(super.getTitle()); //设置标题


        //设置监听
        backBtn.addActionListener(this);
        OKBtn.addActionListener(this);

    }


    public static void main(String[] args) {
        new ShowOrder();
    }


    @Override
    public void actionPerformed(ActionEvent e) {

        //回退操作
        if (e.getSource() == backBtn) {
            // Only this window goes away.
            this.dispose();
        }

        if(e.getSource()==OKBtn){
            OrderService.ShowOrder(idCardTextField.getText());
        }
    }
}
