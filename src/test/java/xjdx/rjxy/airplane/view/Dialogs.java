/*
 * Answers every JOptionPane dialog automatically for the UI tests. A global AWT listener catches
 * each JDialog as its window opens, records the message text and sets the next queued answer,
 * which closes the dialog and lets the blocked show call return. The collections are concurrent
 * because the listener runs on the event dispatch thread while the tests read them from their own
 * thread.
 */
package xjdx.rjxy.airplane.view;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

// 测试辅助：记录每个 JOptionPane 对话框的消息，并按 answers 的顺序回答（默认 OK）
class Dialogs {
    static final List<String> messages = new CopyOnWriteArrayList<>();
    static final Queue<Integer> answers = new ConcurrentLinkedQueue<>();

    static {
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog) {
                // Expects each JDialog opened during the tests to be a JOptionPane dialog whose
                // content pane holds the pane as its first child.
                JOptionPane pane = (JOptionPane) ((JDialog) e.getSource()).getContentPane().getComponent(0);
                messages.add(String.valueOf(pane.getMessage()));
                Integer answer = answers.poll();
                // Once the queue is empty the answer is OK_OPTION. For example, reset(NO_OPTION)
                // answers the first dialog No and any later one OK.
                pane.setValue(answer == null ? JOptionPane.OK_OPTION : answer);
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    // 清空记录，并设定接下来对话框的回答
    static void reset(Integer... nextAnswers) {
        messages.clear();
        answers.clear();
        for (Integer answer : nextAnswers) {
            answers.add(answer);
        }
    }

    // 在事件分派线程上按下按钮，与用户点击时相同，对话框在进入其模态循环之后才被回答
    static void click(AbstractButton button) throws Exception {
        // invokeAndWait returns only after doClick and everything it triggers have finished,
        // including dialogs opened and closed along the way, so messages is complete when click
        // returns.
        SwingUtilities.invokeAndWait(button::doClick);
    }

    // 最近打开且仍显示的某类窗口，没有则为 null
    static <T extends JFrame> T shown(Class<T> type) {
        T found = null;
        for (Frame frame : Frame.getFrames()) {
            // Later matches overwrite earlier ones, so when several are visible the last one in
            // getFrames order wins.
            if (type.isInstance(frame) && frame.isVisible()) {
                found = type.cast(frame);
            }
        }
        return found;
    }

    static void closeAll() {
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof JFrame) {
                frame.dispose();
            }
        }
    }
}
