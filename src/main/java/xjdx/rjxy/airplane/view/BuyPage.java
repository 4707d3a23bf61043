/*
 * Builds a fixed-size ticket purchase window over a background picture, with a flight number field
 * and boxes for cabin, seat and ticket count. The buy button passes the flight number through
 * OrderService.CheckFilled and, after a yes/no confirmation, sends the chosen values to
 * OrderService.BuyTicket. The passenger details in that call come from the static fields of
 * PassengerRegistration. The back button closes this window and opens a new PassengerRegistration.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.service.OrderService;

/*
订票页面
 */
public class BuyPage extends JFrame implements ActionListener {
    /**
     * The selected strings of these option lists go into the order unchanged, for example "2" for
     * two tickets.
     */
    String[] cabin = {"舱位不限", "经济舱", "公务舱", "头等舱"};
    String[] number = {"1", "2", "3", "4", "5"};
    /**
     * Twenty seats: rows 1 to 5, each with letters A to D.
     */
    String[] seat = {"1A", "1B", "1C","1D","2A", "2B", "2C","2D","3A","3B","3C","3D","4A","4B","4C","4D","5A","5B","5C","5D"};
    JComboBox<String> cabinSelectionBox;
    JComboBox<String> airTicketsNumberBox;
    JComboBox<String> seatSelectBox;
    JTextField flightNumberTextField;
    JButton buyBtn, backBtn;
    private Icon buyBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\我的购买.png");
    public BuyPage() {
        super("飞机订票系统 v1.0>>购买机票");
        try {
            // Any failure here, such as this look and feel being unsupported on the running
            // platform, is rethrown unchecked and stops the window from being built.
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
        // The label takes the picture's own size; the frame is 400 by 300, so a larger picture is
        // cut off at its edges.
        label.setBounds(0, 0, icon.getIconWidth(), icon.getIconHeight());
        // 以 Integer 对象作为层级约束，放在最底层
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        //得到窗口的内容面板,设为透明
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // With no layout manager every child needs explicit bounds, which is why each panel and
        // control below calls setBounds.
        getContentPane().setLayout(null);
        //设置窗体字体
        Font font = new Font("楷体", Font.BOLD, 20);


        JLabel cabinSelectionLab = new JLabel("舱位选择:");
        cabinSelectionLab.setFont(font);
        JLabel seatSelectLab=new JLabel("座 位 号:");
        seatSelectLab.setFont(font);
        JLabel flightNumberLab = new JLabel("航 班 号:");
        flightNumberLab.setFont(font);
        JLabel airTicketsNumberLab = new JLabel("机票数量:");
        airTicketsNumberLab.setFont(font);
        cabinSelectionBox = new JComboBox<String>(cabin);
        // 保持舱位下拉框原有宽度，座位号下拉框仍排在下一行
        cabinSelectionBox.setPrototypeDisplayValue("公务舱,头等舱");
        seatSelectBox=new JComboBox<String>(seat);
        airTicketsNumberBox = new JComboBox<String>(number);
        flightNumberTextField = new JTextField(23);
        //布局面板
        //左标签面板
        JPanel pan1 = new JPanel();
        // At only 100 pixels wide, the FlowLayout puts each label on its own row, stacking the
        // labels beside the matching controls.
        pan1.setBounds(60, 50, 100, 120);
        pan1.setOpaque(false);
        pan1.setLayout(new FlowLayout());
        pan1.add(flightNumberLab);
        pan1.add(cabinSelectionLab);
        pan1.add(seatSelectLab);
        pan1.add(airTicketsNumberLab);
        add(pan1);
        //右文本框与下拉框面板
        JPanel pan2 = new JPanel();
        pan2.setBounds(160, 50, 150, 90);
        pan2.setOpaque(false);
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 7));
        pan2.add(flightNumberTextField);
        pan2.add(cabinSelectionBox);
        pan2.add(seatSelectBox);
        add(pan2);
        // Placed by hand just below pan2, which ends at y 140, so it lines up with the fourth
        // label.
        airTicketsNumberBox.setBounds(165, 145, 50, 20);
        add(airTicketsNumberBox);
        //设置购买按钮，添加购买按钮图标，放置在中间
        buyBtn = new JButton("购买", buyBtnIco);
        buyBtn.setBounds(125,185,150,30);
        buyBtn.setFont(font);
        buyBtn.setForeground(Color.GREEN);
        add(buyBtn);
        //设置返回按钮
        backBtn = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0, 0, 70, 30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        add(backBtn);
        setBounds(600, 300, 400, 300);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setVisible(true);
        setResizable(false);
        setTitle(getTitle());
        buyBtn.addActionListener(this);
        backBtn.addActionListener(this);
    }

    public static void main(String[] args) {
        new BuyPage();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // An event has a single source, so at most one of these two independent checks runs.
        if (e.getSource() == backBtn) {
            this.dispose();
            new PassengerRegistration();
        }
        if (e.getSource() == buyBtn) {
            // 航班号为空时只提示；确认购买后为登记的乘客保存订单
            String flightNumber = flightNumberTextField.getText();
            // The && short-circuits, so the confirmation dialog appears only when CheckFilled
            // accepts the flight number; answering no or closing the dialog buys nothing.
            if (OrderService.CheckFilled(flightNumber)
                    && JOptionPane.showConfirmDialog(null, "是否确认购买", "提示", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // Name, ID card, phone and sex are read from static fields of
                // PassengerRegistration, so those fields must already hold that form's components
                // with the passenger's input.
                OrderService.BuyTicket(PassengerRegistration.nameTextField.getText(), PassengerRegistration.idCardTextField.getText(),
                        PassengerRegistration.telephoneTextField.getText(), (String) PassengerRegistration.sexBox.getSelectedItem(), flightNumber,
                        (String) cabinSelectionBox.getSelectedItem(), (String) seatSelectBox.getSelectedItem(), (String) airTicketsNumberBox.getSelectedItem());
            }
        }
    }
}
