package xjdx.rjxy.airplane.dao;

//账户数据访问层
public interface UserDaoImpl {
}
