package com.app.kangaroo.bean;

/**
 * 微信支付
 */
public class WXVIPPayData {
}
