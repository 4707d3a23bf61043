-- 飞机订票系统数据库，可重复载入: mariadb < src/main/resources/airplane.sql
CREATE DATABASE IF NOT EXISTS airplane DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'airplane'@'localhost' IDENTIFIED BY 'airplane';
GRANT ALL PRIVILEGES ON airplane.* TO 'airplane'@'localhost';
USE airplane;

-- 用户账户
CREATE TABLE IF NOT EXISTS user (
    username VARCHAR(50) NOT NULL,
    password VARCHAR(100) NOT NULL
);

-- 订单：登记的乘客与所购机票
CREATE TABLE IF NOT EXISTS orders (
    name VARCHAR(50) NOT NULL,
    idcard VARCHAR(30) NOT NULL,
    telephone VARCHAR(30) NOT NULL,
    sex VARCHAR(10) NOT NULL,
    flightnumber VARCHAR(30) NOT NULL,
    cabin VARCHAR(30) NOT NULL,
    seat VARCHAR(10) NOT NULL,
    ticketnumber INT NOT NULL
);
