package com.app.kangaroo.bean;

/**
 * 上门服务
 */
public class DoorServiceBean {
}
