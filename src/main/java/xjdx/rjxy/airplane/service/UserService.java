/*
 * Checks login and registration input from the forms before passing it to UserDao, showing an
 * error dialog for each rejected case; both methods are static and keep no state.
 */
package xjdx.rjxy.airplane.service;

import javax.swing.JOptionPane;

import xjdx.rjxy.airplane.dao.UserDao;

//数据处理业务层
public class UserService {
	//用户登陆
	public static boolean UserLogin(String myusername, String mypassword) {

		boolean flag = false;
		// Only empty strings are checked; a null argument would throw here.
		if (myusername.equals("") || mypassword.equals(""))// 用户名或密码为空，则弹出提示对话框

		{
			JOptionPane.showMessageDialog(null, "用户名或密码为空！", "错误", JOptionPane.ERROR_MESSAGE);
			flag = false;
		} else {

			// SelectUser returns false only after showing its own failure dialog, so this branch
			// adds a second dialog; database errors arrive as exceptions instead.
			if (UserDao.SelectUser(myusername, mypassword)) {
				flag = true;
			} else {

				JOptionPane.showMessageDialog(null, "系统故障,请重试！", "错误", JOptionPane.ERROR_MESSAGE);
				flag = false;
			}
		}
		return flag;

	}

	//用户注册
	public static void UserRegister(String newusername, String newpassword1, String newpassword2) {
		// The checks run in order, so only the first matching message appears: with an empty
		// username, an empty first password and "x" as confirmation, the second branch fires.
		if (newusername.equals("") && newpassword1.equals("") && newpassword2.equals("")) {
			JOptionPane.showMessageDialog(null, "请先填写内容！", "错误", JOptionPane.ERROR_MESSAGE);// 当用户名和密码填写为空时，弹出错误提示
		} else if (newusername.equals("") || newpassword1.equals("")) { //用户名和密码首次输入不能为空
			JOptionPane.showMessageDialog(null, "用户名或密码不能为空！", "错误", JOptionPane.ERROR_MESSAGE);
		} else if (newpassword2.equals("")) {
			JOptionPane.showMessageDialog(null, "请确认密码！", "错误", JOptionPane.ERROR_MESSAGE);// 当确定密码未输入时，弹出错误提示
		} else {
			if (newpassword1.equals(newpassword2)) {
				// insertUser returns false only when the name is taken, after its own duplicate
				// dialog.
				if (!UserDao.insertUser(newusername, newpassword1)) {
					JOptionPane.showMessageDialog(null, "系统出错,注册失败!", "ERROR", JOptionPane.ERROR_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(null, "用户注册成功！", "提示", JOptionPane.INFORMATION_MESSAGE);

				}
			} else {
				JOptionPane.showMessageDialog(null, "请确认两次密码是否相同！", "错误", JOptionPane.ERROR_MESSAGE);// 当两次密码输入不相同时，弹出错误提示
			}
		}

	}

}
