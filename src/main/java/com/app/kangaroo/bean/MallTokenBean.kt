/*
 * Mutable holder for one token string, which stays empty until assigned.
 */
package com.app.kangaroo.bean

/**
 * 商城的accessToken
 */
class MallTokenBean {
    var mall_access_token: String = ""
}
