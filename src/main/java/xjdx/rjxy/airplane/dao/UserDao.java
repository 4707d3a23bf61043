package xjdx.rjxy.airplane.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import xjdx.rjxy.airplane.util.JdbcUtil;

public class UserDao {
//查询用户信息
	public static boolean SelectUser(String username, String password) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean f;
		try {
			conn = JdbcUtil.getConnection();
			String sql = "SELECT * from user where username=? and password=?";
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, username);
			stmt.setString(2, password);
			rs = stmt.executeQuery();
			if (rs.next()) {
				f = true;
				JOptionPane.showMessageDialog(null, "登录成功！", "提示", JOptionPane.INFORMATION_MESSAGE);
			} else {
				f = false;
				JOptionPane.showMessageDialog(null, "密码错误或者账户未注册!", "错误", JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException();
		} finally {
			JdbcUtil.close(rs, stmt, conn);
		}
		return f;
	}

	//注册用户信息
	public static boolean insertUser(String username, String password) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		ResultSet rs = null;
		boolean f2 = false;
		try {
			conn = JdbcUtil.getConnection();  //获取连接
			//查询已有账户信息，看是否已经存在该用户名

			String sql1 = "select * from user;";
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql1);
			while (rs.next()) {
				String oldusername = rs.getString("username"); //获得当前用户名

				rs.getString("password");//获得当前密码

				if (oldusername.equals(username)) {
					JOptionPane.showMessageDialog(null, "用户名重复,请重新注册！", "提示", JOptionPane.ERROR_MESSAGE);
					f2 = false;
					return f2;
				}
			}

			String sql = "insert into user(username,password) values (?,?)";
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, username);
			pstmt.setString(2, password);
			//执行语句
			pstmt.executeUpdate();
			f2 = true;
		} catch (Exception e) {
			e.printStackTrace();
			//抛输出异常
			throw new RuntimeException();
		} finally {
			JdbcUtil.close(pstmt, conn);
			JdbcUtil.close(rs, stmt, conn);
		}
		return f2;
	}

	//获取当前用户
	public static String currentUser(String username, String password){
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			connection = JdbcUtil.getConnection();
			String sql = "SELECT * from user where username=? and password=?";
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, username);
			stmt.setString(2, password);
			rs = stmt.executeQuery();
			if (!rs.next()) {
				return username;
			} else {
				return  username;
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		} finally {
			JdbcUtil.close(rs, stmt, connection);
		}
	}
}
