-- 飞机订票系统数据库，可重复载入: mariadb < src/main/resources/airplane.sql
CREATE DATABASE IF NOT EXISTS airplane DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'airplane'@'localhost' IDENTIFIED BY 'airplane';
GRANT ALL PRIVILEGES ON airplane.* TO 'airplane'@'localhost';
USE airplane;

-- 用户账户
CREATE TABLE IF NOT EXISTS user (
    username VARCHAR(50) NOT NULL,
    password VARCHAR(50) NOT NULL
);
