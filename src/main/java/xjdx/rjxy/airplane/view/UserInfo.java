/*
 * Shows the current user's profile in a fixed-size window and switches it between a read-only view
 * and an edit mode. The constructor copies the username from Login's static text field and a
 * timestamp into labels once. It builds read-only text fields and disabled combo boxes on a
 * transparent null-layout content pane over a background image, and registers the frame as
 * listener for its three buttons. actionPerformed then unlocks every control on modify, locks them
 * again on save, and hides the frame on back.
 */
package xjdx.rjxy.airplane.view;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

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
import javax.swing.WindowConstants;

public class UserInfo extends JFrame implements ActionListener {

    //文本框
    JTextField ageTextField;
    /**
     * Like ageTextField, these fields are read-only from construction until modify is clicked, and
     * again after save.
     */
    JTextField homeTextField;
    JTextField telephoneTextField;

    //包含各项数据的下拉框
    JComboBox <String> sexBox;
    JComboBox <String> yearBox;
    JComboBox <String> monthBox;

    //按钮
    JButton modifyBtn;
    JButton saveBtn;
    JButton backBtn;

    //各个下拉框选择值
    String sex[]={null,"男","女","保密"};
    /**
     * Each option array starts with null, so every combo box opens on a blank entry at index 0
     * until the user picks a value; year and month also offer a non-numeric second entry before
     * the numbers.
     */
    String year[]={null,"保密","1995","1996","1997","1998","1999","2000","2001","2002","2003","2004","2005","2006","2007","2008","2009","2010","2011","2012","2013","2014","2015","2016","2017","2018","2019","2020","2021","2022","2023"};
    String month[]={null,"保密","1","2","3","4","5","6","7","8","9","10","11","12"};

    //按钮图标
    private Icon saveBtnIco=new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\savebtn.png");
    /**
     * Both icons are read from absolute file paths as field initialisers, which run after
     * super(...) returns but before the rest of the constructor body.
     */
    private Icon modifyBtnIco=new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\modifyBtn.png");

    public UserInfo() {
        super("飞机订票系统 v1.0>>当前用户信息");
        // Any failure to install the Windows look and feel is rethrown unchecked, so construction
        // stops before any component exists.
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
        // Layer Integer.MIN_VALUE keeps the image under the content pane, which is made non-opaque
        // next so the image shows through.
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));

        JPanel contentPanel = (JPanel) this.getContentPane();
        contentPanel.setOpaque(false);
        this.getContentPane().setLayout(null);

        //当前时间
        SimpleDateFormat sdf=new SimpleDateFormat();
        // HH gives a 24-hour clock and a adds the AM/PM marker, so at 2:05:09 in the afternoon the
        // time part reads 14:05:09 followed by the afternoon marker.
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss a");
        // The time is captured once here, so the label shows when the window opened and never
        // updates.
        Date date=new Date();

        Font font = new Font("楷体", Font.BOLD, 20);

        //标签与文本框
        JLabel userLab = new JLabel("用户:");
        // Login.usernameTextField must already refer to a text field before this constructor runs;
        // its text is copied once, so later edits there are not reflected.
        JLabel user=new JLabel(Login.usernameTextField.getText());
        user.setBounds(150,7,100,20);
        this.add(user);

        //时间标签
        JLabel time=new JLabel(sdf.format(date));
        time.setBounds(150,180,200,20);
        this.add(time);


        userLab.setFont(font);
        JLabel ageLab = new JLabel("年龄:");
        ageLab.setFont(font);
        JLabel sexLab = new JLabel("性别:");
        sexLab.setFont(font);
        JLabel birthDayLab = new JLabel("生日:");
        birthDayLab.setFont(font);
        JLabel homeLab = new JLabel("地址:");
        homeLab.setFont(font);
        JLabel telephoneLab = new JLabel("电话:");
        telephoneLab.setFont(font);
        JLabel timeLab=new JLabel("时间:");
        timeLab.setFont(font);

        //pan1放置标签userLab和标签ageLab和标签sexLab和标签birthDayLab、标签homeLab、标签telephoneLab和标签timeLab
        JPanel pan1 = new JPanel();
        // At 50 pixels wide the default FlowLayout wraps, putting each of the seven labels on its
        // own row down the left column.
        pan1.setBounds(80, 0, 50, 200);
        pan1.setOpaque(false);
        pan1.add(userLab);
        pan1.add(ageLab);
        pan1.add(sexLab);
        pan1.add(birthDayLab);
        pan1.add(homeLab);
        pan1.add(telephoneLab);
        pan1.add(timeLab);
        this.add(pan1);

        //生日框与标签
        JLabel yearLab=new JLabel("年");
        JLabel monthLab=new JLabel("月");

        ageTextField=new JTextField(20);
        ageTextField.setToolTipText("点击修改按钮进行修改");
        ageTextField.setEditable(false);

        // Every combo box starts disabled and every text field non-editable, matching the tooltip
        // that says to click modify first.
        sexBox=new JComboBox<>(sex);
        sexBox.setToolTipText("点击修改按钮进行修改");
        sexBox.setEnabled(false);

        yearBox=new JComboBox<>(year);
        yearBox.setToolTipText("点击修改按钮进行修改");
        yearBox.setEnabled(false);

        monthBox= new JComboBox<>(month);
        monthBox.setToolTipText("点击修改按钮进行修改");
        monthBox.setEnabled(false);

        homeTextField=new JTextField(20);
        homeTextField.setToolTipText("点击修改按钮进行修改");
        homeTextField.setEditable(false);

        telephoneTextField=new JTextField(20);
        telephoneTextField.setToolTipText("点击修改按钮进行修改");
        telephoneTextField.setEditable(false);

        //pan2放置年龄框和性别框
        JPanel pan2 = new JPanel();
        pan2.setBounds(150, 30, 140, 55);
        // A 7-pixel vertical gap with no horizontal gap stacks the age field and sex box so they
        // line up with the age and sex labels.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT,0,7));
        pan2.setOpaque(false);
        pan2.add(ageTextField);
        pan2.add(sexBox);
        this.add(pan2);

        //pan3放置出生年月框、地址文本框和电话文本框
        JPanel pan3 = new JPanel();
        pan3.setOpaque(false);
        pan3.setBounds(150,85,150,95);
        // Year box, year label, month box and month label share one row, and the narrow width
        // wraps the address and telephone fields onto the rows below.
        pan3.setLayout(new FlowLayout(FlowLayout.LEFT,0,8));
        pan3.add(yearBox);
        pan3.add(yearLab);
        pan3.add(monthBox);
        pan3.add(monthLab);
        pan3.add(homeTextField);
        pan3.add(telephoneTextField);
        this.add(pan3);

        //按钮
        modifyBtn=new JButton("修改",modifyBtnIco);
        modifyBtn.setFont(font);


        saveBtn=new JButton("保存",saveBtnIco);
        saveBtn.setFont(font);

        JPanel pan4=new JPanel();
        pan4.setBounds(50,200,300,50);
        pan4.setOpaque(false);
        pan4.setLayout(new FlowLayout());
        pan4.add(modifyBtn);
        pan4.add(saveBtn);
        this.add(pan4);


        //回退按钮
        backBtn=new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        this.add(backBtn);


        this.setBounds(600, 300, 400, 300);
        // Closing from the title bar only hides this frame, like the back button.
        this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);//设置点击右上角X时隐藏当前窗口
        this.setVisible(true);//在初始化时显示
        this.setResizable(false);//设置窗体大小不可改变

        this.setTitle(super.getTitle()); //设置标题


        modifyBtn.addActionListener(this);//为编辑设置监听
        saveBtn.addActionListener(this);//为保存设置监听
        backBtn.addActionListener(this);//为回退设置监听

    }


    public static void main(String[] args) {
        new UserInfo();
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Modify unlocks all six inputs at once; clicking it again while already in edit mode
        // changes nothing.
        if (e.getSource() == modifyBtn) {
            ageTextField.setEditable(true);
            sexBox.setEnabled(true);
            yearBox.setEnabled(true);
            monthBox.setEnabled(true);
            homeTextField.setEditable(true);
            telephoneTextField.setEditable(true);
        }

        if (e.getSource() == saveBtn) {
            // Save writes each input's current value back to itself and locks it again, so the
            // entered values stay only in these components.
            ageTextField.setText(ageTextField.getText());
            ageTextField.setEditable(false);
            sexBox.setSelectedIndex(sexBox.getSelectedIndex());
            sexBox.setEnabled(false);
            yearBox.setSelectedIndex(yearBox.getSelectedIndex());
            yearBox.setEnabled(false);
            monthBox.setSelectedIndex(monthBox.getSelectedIndex());
            monthBox.setEnabled(false);
            homeTextField.setText(homeTextField.getText());
            homeTextField.setEditable(false);
            telephoneTextField.setText(telephoneTextField.getText());
            telephoneTextField.setEditable(false);

        }

        //回退事件
        if (e.getSource()==backBtn) {
            // Hiding rather than disposing keeps the frame and the values typed into it, so it can
            // be made visible again unchanged.
            this.setVisible(false);
        }
    }
}
