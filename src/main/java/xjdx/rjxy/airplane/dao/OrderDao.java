/*
 * Stores, lists and deletes rows of the orders table over JDBC. Each static method opens its own
 * connection from JdbcUtil and closes it in a finally block. Every value is bound through a
 * PreparedStatement placeholder, and any SQLException is rethrown unchecked, so callers get a
 * RuntimeException and never a false or empty result. In the shown code OrderService calls these
 * methods: booking inserts a row, lookup turns rows into one block of text, and refund reports how
 * many rows matched.
 */
package xjdx.rjxy.airplane.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import xjdx.rjxy.airplane.util.JdbcUtil;

//订单数据访问层
public class OrderDao {
	//保存订单
	public static void insertOrder(String name, String idCard, String telephone, String sex, String flightNumber, String cabin, String seat, String ticketNumber) {
		// Declared outside the try so the finally block can close whatever was opened. Either may
		// still be null if getConnection or prepareStatement throws, and JdbcUtil.close skips
		// nulls.
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
			conn = JdbcUtil.getConnection();
			String sql = "insert into orders(name,idcard,telephone,sex,flightnumber,cabin,seat,ticketnumber) values (?,?,?,?,?,?,?,?)";
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, name);
			pstmt.setString(2, idCard);
			pstmt.setString(3, telephone);
			pstmt.setString(4, sex);
			pstmt.setString(5, flightNumber);
			pstmt.setString(6, cabin);
			pstmt.setString(7, seat);
			// The ticket count is bound as a string, while selectOrders reads the same column back
			// with getInt.
			pstmt.setString(8, ticketNumber);
			// Nothing here looks for an existing order, so any uniqueness rule would have to come
			// from the table itself.
			pstmt.executeUpdate();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			JdbcUtil.close(pstmt, conn);
		}
	}

	//查询该身份证号的所有订单，每条一行，没有则为空串
	public static String selectOrders(String idCard) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn = JdbcUtil.getConnection();
			pstmt = conn.prepareStatement("select * from orders where idcard=?");
			pstmt.setString(1, idCard);
			rs = pstmt.executeQuery();
			// Each matching row becomes one line ending in a newline, and with no rows the builder
			// stays empty. For example, flight CA1234, cabin 舱位不限, seat 1A and count 1 give
			// "航班号:CA1234  舱位:舱位不限  座位号:1A  机票数量:1" plus a newline.
			StringBuilder orders = new StringBuilder();
			while (rs.next()) {
				orders.append("航班号:").append(rs.getString("flightnumber"))
						.append("  舱位:").append(rs.getString("cabin"))
						.append("  座位号:").append(rs.getString("seat"))
						.append("  机票数量:").append(rs.getInt("ticketnumber")).append("\n");
			}
			return orders.toString();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			// Closes the result set, then the statement, then the connection. On the normal path
			// this runs after toString has already built the return value.
			JdbcUtil.close(rs, pstmt, conn);
		}
	}

	//删除姓名、身份证号和航班号都相符的订单，返回删除的条数
	public static int deleteOrders(String name, String idCard, String flightNumber) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		try {
			conn = JdbcUtil.getConnection();
			// All three values must match exactly, so a wrong flight number deletes nothing.
			// Several orders sharing the same name, ID card and flight are all removed together.
			pstmt = conn.prepareStatement("delete from orders where name=? and idcard=? and flightnumber=?");
			pstmt.setString(1, name);
			pstmt.setString(2, idCard);
			pstmt.setString(3, flightNumber);
			// executeUpdate returns the number of affected rows, and RefundTicket compares it with
			// zero to pick its message.
			return pstmt.executeUpdate();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			JdbcUtil.close(pstmt, conn);
		}
	}
}
