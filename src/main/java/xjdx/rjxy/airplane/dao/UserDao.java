/*
 * Stores and checks accounts in the user table over JDBC connections from JdbcUtil, and shows a
 * Swing dialog for each login or registration outcome. Registration saves each password as a
 * Base64 salt, a colon and a Base64 PBKDF2 hash built by the hash helper. Login reads that string
 * back, reuses its salt, and compares the recomputed string with the stored one. Each method opens
 * its own connection and closes it in finally.
 */
package xjdx.rjxy.airplane.dao;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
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
			String sql = "SELECT * from user where username=?";
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, username);
			rs = stmt.executeQuery();
			// An unknown username leaves stored null, so it gets the same failure dialog as a
			// wrong password.
			String stored = rs.next() ? rs.getString("password") : null;
			// The text before the first colon is the salt, so hashing the typed password with it
			// rebuilds the whole stored string; a 16-byte salt gives 24 Base64 characters, then
			// the colon, then 44 for the hash, 69 in all.
			if (stored != null && MessageDigest.isEqual(stored.getBytes(), hash(password, stored.split(":")[0]).getBytes())) {
				f = true;
				JOptionPane.showMessageDialog(null, "登录成功！", "提示", JOptionPane.INFORMATION_MESSAGE);
			} else {
				f = false;
				JOptionPane.showMessageDialog(null, "密码错误或者账户未注册!", "错误", JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception e) {
			// Any database or hashing error is printed and replaced by an unchecked exception, so
			// a returned false always means the login did not match.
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
			// Names are compared in Java with case-sensitive equals, so "Tom" and "tom" count as
			// different names.
			while (rs.next()) {
				String oldusername = rs.getString("username"); //获得当前用户名

				if (oldusername.equals(username)) {
					JOptionPane.showMessageDialog(null, "用户名重复,请重新注册！", "提示", JOptionPane.ERROR_MESSAGE);
					f2 = false;
					// The finally block still runs here; false from this method means only a
					// duplicate name, since errors throw instead.
					return f2;
				}
			}

			String sql = "insert into user(username,password) values (?,?)";
			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, username);
			// A fresh random salt for each user makes equal passwords store different strings.
			byte[] salt = new byte[16];
			new SecureRandom().nextBytes(salt);
			pstmt.setString(2, hash(password, Base64.getEncoder().encodeToString(salt)));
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

	//密码加盐后以 PBKDF2 哈希保存，格式为 盐:哈希
	private static String hash(String password, String salt) throws Exception {
		// 600000 iterations and a 256-bit key give a 32-byte hash; the Base64 salt is decoded for
		// hashing and kept as text in front of the result so login can read it back.
		PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), 600000, 256);
		byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
		return salt + ":" + Base64.getEncoder().encodeToString(hash);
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
