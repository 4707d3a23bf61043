/*
 * Loads the connection settings once from jdbc.properties on the classpath and hands out a new
 * DriverManager connection on every call. Callers own each connection and must close it, usually
 * through the close helpers, which skip null resources.
 */
package xjdx.rjxy.airplane.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

//数据库连接工具，连接信息读取自 jdbc.properties
public class JdbcUtil {
	private static final Properties props = new Properties();

	static {
		// Runs once when the class is first used, so every later getConnection reads the same url,
		// user and password.
		try (InputStream in = JdbcUtil.class.getResourceAsStream("/jdbc.properties")) {
			props.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	//获取连接
	public static Connection getConnection() throws SQLException {
		return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
	}

	//释放资源，跳过为空的对象
	public static void close(ResultSet rs, Statement stmt, Connection conn) {
		// Closes resources in reverse order of opening. If one close throws, the later ones are
		// skipped and the error comes back as a RuntimeException.
		try {
			if (rs != null) {
				rs.close();
			}
			if (stmt != null) {
				stmt.close();
			}
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	public static void close(Statement stmt, Connection conn) {
		close(null, stmt, conn);
	}
}
