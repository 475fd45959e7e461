/*
 * Top-level shortcuts, exposed to Java as KMHttpManagerKt, that take a request built by
 * KMHttpManager and apply the verb with optional parameters; paramsMap defaults to null.
 */
@file:JvmName("KMHttpManagerKt")

package com.app.core.http

import com.zee.http.request.ZxRequest

//get请求
fun get_KMRequest(url: String, paramsMap: Map<String, Any?>? = null): ZxRequest {
    return KMHttpManager.getZxRequest(url).get(paramsMap)
}

//post请求
fun post_KMRequest(url: String, paramsMap: Map<String, Any?>? = null): ZxRequest {
    return KMHttpManager.getZxRequest(url).post(paramsMap)
}

//delete 请求
fun delete_KMRequest(url: String, paramsMap: Map<String, Any?>? = null): ZxRequest {
    return KMHttpManager.getZxRequest(url).delete(paramsMap)
}

//支付post请求
fun postPay_KMRequest(url: String, paramsMap: Map<String, Any?>? = null): ZxRequest {
    // Only this shortcut uses the shop API base and the mall token.
    return KMHttpManager.getPayRequest(url).post(paramsMap)
}

//统一的处理请求头
fun addZxRequestAndAddHeaders(url: String): ZxRequest {
    return KMHttpManager.getZxRequestAndAddHeaders(url)
}
