/*
 * Shows the refund form over the background image: name, ID card number and flight number fields,
 * an icon-only confirm button and a "<<" back button. The layout is absolute on a null-layout
 * content pane. actionPerformed branches on the event source: the back button disposes this
 * window, and the confirm button, once every field is filled, asks for a yes/no answer in a modal
 * dialog and on yes refunds the matching orders through OrderService.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.service.OrderService;

/*
* 退票页面
* */
public class RefundPage extends JFrame implements ActionListener {

    JButton backBtn;
    JButton OKBtn;
    JTextField nameTextField;
    JTextField idCardTextField;
    JTextField flightNumberTextField;
    private Icon okBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\OK.png");

    public RefundPage() {
        super("飞机订票系统 v1.0>>退票");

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
        // The image sits on the lowest layer, and the content pane is made transparent so it shows
        // behind the form.
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        this.getContentPane().setLayout(null);

        // 标签
        Font font = new Font("楷体", Font.BOLD, 20);
        JLabel label1 = new JLabel("请输入以下信息:");
        label1.setFont(font);
        label1.setForeground(Color.red);
        label1.setBounds(0, 20, 180, 30);
        this.add(label1);

        JLabel nameLab = new JLabel("姓    名:");
        nameLab.setFont(font);
        JLabel idCardLab = new JLabel("身份证号:");
        idCardLab.setFont(font);
        JLabel flightNumberLab = new JLabel("航 班 号:");
        flightNumberLab.setFont(font);

        // 输入框
        nameTextField = new JTextField(27);
        idCardTextField = new JTextField(27);
        flightNumberTextField = new JTextField(27);

        JPanel pan1 = new JPanel();
        // The panel is 100 pixels wide with the default FlowLayout, so each label wraps onto its
        // own row. pan2's vertical gap of 7 keeps its three fields roughly level with those rows.
        pan1.setBounds(50, 70, 100, 100);
        pan1.setOpaque(false);
        pan1.add(nameLab);
        pan1.add(idCardLab);
        pan1.add(flightNumberLab);
        this.add(pan1);

        JPanel pan2 = new JPanel();
        pan2.setBounds(155, 70, 200, 100);
        pan2.setOpaque(false);
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 7));
        pan2.add(nameTextField);
        pan2.add(idCardTextField);
        pan2.add(flightNumberTextField);
        this.add(pan2);

        // The button is built from the icon alone, so the font set below has no text to style.
        OKBtn = new JButton(okBtnIco);
        OKBtn.setBounds(125, 185, 150, 30);
        OKBtn.setFont(font);
        this.add(OKBtn);

        // 返回按钮
        backBtn = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0, 0, 70, 30);
        backBtn.setContentAreaFilled(false); // 设置透明
        backBtn.setBorder(null);
        this.add(backBtn);

        setBounds(600, 300, 400, 300);
        // Closing from the title bar only disposes this frame, like the back button.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setVisible(true);
        this.setResizable(false);
        this.setTitle(this.getTitle());

        // 添加事件监听器
        backBtn.addActionListener(this);
        OKBtn.addActionListener(this);

    }

    public static void main(String[] args) {
        new RefundPage();
    }

    public void actionPerformed(ActionEvent e) {
        // 点击返回按钮关闭窗口
        if (e.getSource() == backBtn) {
            this.dispose();
        }
        if (e.getSource() == OKBtn) {
            String name = nameTextField.getText();
            String idCard = idCardTextField.getText();
            String flightNumber = flightNumberTextField.getText();
            // With a null parent the dialog is centred on the screen and blocks this handler until
            // the user answers. The chosen option is the method's return value.
            if (OrderService.CheckFilled(name, idCard, flightNumber)
                    && JOptionPane.showConfirmDialog(null, "是否确认退票", "提示", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                OrderService.RefundTicket(name, idCard, flightNumber);
            }
        }
    }
}
