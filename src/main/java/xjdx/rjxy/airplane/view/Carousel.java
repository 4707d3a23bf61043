/*
 * Shows a window that cycles through ten airplane pictures, one each second. A Swing Timer
 * increments a shared index and repaints the inner panel. The panel draws the picture at that
 * index modulo the array length. Closing the window stops the timer through the overridden
 * dispose.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

//轮播图展示飞机图
public class Carousel extends JFrame {
    MyPanel mp ;

    ImageIcon[] imgs = new ImageIcon[]{
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\1.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\2.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\3.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\4.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\5.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\6.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\7.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\8.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\9.jpg"),
            new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplaneImages\\10.jpg")
    };

    /**
     * Counts timer ticks from 0 and is never reset; the panel maps it to a picture with %.
     */
    int index;
    Timer timer;

    public Carousel(){
        mp = new MyPanel();
        ImageIcon ig = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\ico.jpg");
        Image im = ig.getImage();
        this.setIconImage(im);
        this.add(mp);

        this.setBounds(300,150,1000,600);
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);  //关闭当前窗口
        this.setTitle("飞机订票系统 v1.0>>飞机展示");

        this.setVisible(true);


        // A Swing Timer fires on the event dispatch thread, the same thread that paints, so index
        // needs no locking.
        timer = new Timer(1000, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                index++;
                mp.repaint();
            }
        });
        timer.start();
    }

    // 关闭窗口时停止轮播
    @Override
    public void dispose() {
        // DISPOSE_ON_CLOSE calls this method, so closing the window also stops the timer.
        timer.stop();
        super.dispose();
    }

    public static void main(String[] args) {
        new Carousel();


    }

    class MyPanel extends JPanel{
        @Override
        public void paint(Graphics g) {
            super.paint(g);
            // After 12 ticks, for example, 12 % 10 = 2 selects the third picture; it is drawn at
            // its own size from the top-left corner, not scaled to the panel.
            g.drawImage(imgs[index%imgs.length].getImage(),0,0,this);
        }
    }
}
