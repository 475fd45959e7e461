package com.app.kangaroo.bean;

/**
 * 取消服务
 */
public class CancellationServiceBean {
}
