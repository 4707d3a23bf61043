/*
 * Sits between the view windows and OrderDao: each action runs the database call and then reports
 * the outcome in a modal JOptionPane dialog, so each method blocks until the dialog is dismissed.
 * CheckFilled is the shared guard for empty input. ShowOrder calls it itself, but BuyTicket and
 * RefundTicket do not, so their input has to be checked before they are called.
 */
package xjdx.rjxy.airplane.service;

import javax.swing.JOptionPane;

import xjdx.rjxy.airplane.dao.OrderDao;

//订票、查询与退票业务层
public class OrderService {
	//检查必填信息，有一项为空则提示并返回false
	public static boolean CheckFilled(String... fields) {
		// Stops at the first empty field, so two empty fields still give one dialog. Called with
		// no arguments it returns true, and a null field throws NullPointerException from equals.
		for (String field : fields) {
			if (field.equals("")) {
				JOptionPane.showMessageDialog(null, "请填写完整信息！", "错误", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}

	//购票
	public static void BuyTicket(String name, String idCard, String telephone, String sex, String flightNumber, String cabin, String seat, String ticketNumber) {
		OrderDao.insertOrder(name, idCard, telephone, sex, flightNumber, cabin, seat, ticketNumber);
		JOptionPane.showMessageDialog(null, "购票成功！", "提示", JOptionPane.INFORMATION_MESSAGE);
	}

	//订单查询
	public static void ShowOrder(String idCard) {
		if (CheckFilled(idCard)) {
			String orders = OrderDao.selectOrders(idCard);
			// An empty string is how selectOrders signals that no row matched.
			if (orders.equals("")) {
				JOptionPane.showMessageDialog(null, "没有该身份证号的订单！", "提示", JOptionPane.INFORMATION_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, orders, "订单", JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}

	//退票
	public static void RefundTicket(String name, String idCard, String flightNumber) {
		// Zero deleted rows means no order matched all three values.
		if (OrderDao.deleteOrders(name, idCard, flightNumber) > 0) {
			JOptionPane.showMessageDialog(null, "退票成功！", "提示", JOptionPane.INFORMATION_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(null, "未找到该订单！", "错误", JOptionPane.ERROR_MESSAGE);
		}
	}
}
