/*
 * Shows a support contact window with four picture buttons, each standing for one support agent,
 * above a row of name labels and a back button. Each picture button opens a yes/no/cancel dialog
 * and then shows a message chosen by the answer. The back button only closes this window. The
 * layout follows the purchase page: a background label at the bottom of the layered pane, a
 * transparent content pane and absolute positions.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

//客服信息
public class CustomerServiceInfo extends JFrame implements ActionListener {
    JButton backBtn,lanBtn,zhangBtn,dongBtn,chengBtn;
    private Icon lanBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\头像.jpg");
    private Icon zhangBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\张.jpg");
    private Icon dongBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\董.jpg");
    private Icon chengBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\程.jpg");
    public CustomerServiceInfo() {
        super("飞机订票系统 v1.0>>客服信息");
        try {
            // Any failure to set this look and feel, for example on a platform that does not
            // support it, is rethrown unchecked, so the window is never built.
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
        //添加背景图片
        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");
        JLabel label = new JLabel(icon);
        // The background takes the picture's own size; any part beyond the 400 by 300 frame is not
        // shown.
        label.setBounds(0, 0, icon.getIconWidth(), icon.getIconHeight());
        // 以 Integer 对象作为层级约束，放在最底层
        this.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        //得到窗口的内容面板,设为透明
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // With a null layout, each panel and button added below needs explicit bounds.
        this.getContentPane().setLayout(null);

        Font font = new Font("楷体", Font.BOLD, 20);
        //第一层查询客服头像
        JLabel label1 = new JLabel("请选择客服:");
        label1.setFont(font);
        label1.setBounds(0,30,150,50);
        add(label1);

        lanBtn = new JButton(lanBtnIco);
        // The FlowLayout below uses these preferred sizes, so four 100-pixel-wide buttons with no
        // gap fill the 400-pixel panel.
        lanBtn.setPreferredSize(new Dimension(100,100));
        dongBtn=new JButton(dongBtnIco);
        dongBtn.setPreferredSize(new Dimension(100,100));
        zhangBtn=new JButton(zhangBtnIco);
        zhangBtn.setPreferredSize(new Dimension(100,100));
        chengBtn=new JButton(chengBtnIco);
        chengBtn.setPreferredSize(new Dimension(100,105));
        //按钮面板
        JPanel panel = new JPanel();
        panel.setBounds(0, 70, 400,100 );
        panel.setOpaque(false);
        // The alignment is left, the horizontal gap is zero and the vertical gap is 8, so the
        // buttons sit edge to edge slightly below the panel's top.
        panel.setLayout(new FlowLayout(FlowLayout.LEFT,0,8));
        panel.add(dongBtn);
        panel.add(zhangBtn);
        panel.add(lanBtn);
        panel.add(chengBtn);
        this.add(panel);

        //添加客服名称
        JLabel lanLab = new JLabel("小兰客服");
        lanLab.setFont(font);
        // This label is grey while the other three are green; it belongs to the third button,
        // whose yes answer only reports the agent offline.
        lanLab.setForeground(Color.gray);
        JLabel zhangLab= new JLabel("小张客服");
        zhangLab.setFont(font);
        zhangLab.setForeground(Color.green);
        JLabel dongLab = new JLabel("小董客服");
        dongLab.setFont(font);
        dongLab.setForeground(Color.green);
        JLabel chengLab = new JLabel("小程客服");
        chengLab.setFont(font);
        chengLab.setForeground(Color.green);
        //名称面板
        JPanel panel1 = new JPanel();
        panel1.setBounds(0,180,400,20);
        panel1.setOpaque(false);
        // The 14-pixel gap spaces the labels roughly under the 100-pixel buttons, and adding them
        // in the same order as the buttons puts each name under its picture.
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT,14,0));
        panel1.add(dongLab);
        panel1.add(zhangLab);
        panel1.add(lanLab);
        panel1.add(chengLab);
        this.add(panel1);

        //返回
        backBtn = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0, 0, 70, 30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        this.add(backBtn);
        setBounds(600, 300, 400, 300);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);  //关闭当前窗口
        setVisible(true);
        setResizable(false);
        setTitle(this.getTitle());
        backBtn.addActionListener(this);
        lanBtn.addActionListener(this);
        zhangBtn.addActionListener(this);
        dongBtn.addActionListener(this);
        chengBtn.addActionListener(this);
    }

    public static void main(String[] args) {
        new CustomerServiceInfo();
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        // Each button has its own independent if; an event has a single source, so only one block
        // runs.
        if (e.getSource() == backBtn) {
            this.dispose();
        }
        if(e.getSource()==dongBtn)
        {
            // Yes shows how to reach this agent and no shows a sad reply; cancel or closing the
            // dialog shows nothing.
            int res = JOptionPane.showConfirmDialog(null, "是否需要小董客服为你服务!", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
            if (res == JOptionPane.YES_OPTION) {
                JOptionPane.showMessageDialog(null,"请联系:agent1@support.example");
            }
            if (res == JOptionPane.NO_OPTION) {
                JOptionPane.showMessageDialog(null,"小董会伤心的哦~TnT~");
            }
        }
        if(e.getSource()==zhangBtn)
        {
            // Same pattern as the block above: yes gives contact details, no gives a reply, and
            // cancel shows nothing.
            int res2 = JOptionPane.showConfirmDialog(null, "是否需要小张客服为你服务!", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
            if (res2 == JOptionPane.YES_OPTION) {
                JOptionPane.showMessageDialog(null,"请联系: agent2@support.example");
            }
            if (res2 == JOptionPane.NO_OPTION) {
                JOptionPane.showMessageDialog(null,"小张会生气的哦~TnT~");
            }
        }
        if(e.getSource()==lanBtn)
        {
            // Unlike the other three blocks, this one has no branch for no, so only yes produces a
            // message.
            int res3 = JOptionPane.showConfirmDialog(null, "是否需要小兰客服为你服务!", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
            if (res3 == JOptionPane.YES_OPTION) {
                JOptionPane.showMessageDialog(null,"小兰客服不在线,请稍后重试...");
            }
        }
        if(e.getSource()==chengBtn)
        {
            // Same three-way pattern as the first two blocks: a contact message for yes, a reply
            // for no, nothing otherwise.
            int res4 = JOptionPane.showConfirmDialog(null, "是否需要小程客服为你服务!", "提示", JOptionPane.YES_NO_CANCEL_OPTION);
            if (res4 == JOptionPane.YES_OPTION) {
                JOptionPane.showMessageDialog(null,"请联系:agent3@support.example");
            }
            if (res4 == JOptionPane.NO_OPTION) {
                JOptionPane.showMessageDialog(null,"小程会不开心的哦~TnT~");
            }
        }

    }
}
