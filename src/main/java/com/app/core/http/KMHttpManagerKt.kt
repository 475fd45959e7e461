@file:JvmName("KMHttpManagerKt")

package com.app.core.http

import com.zee.http.request.ZxRequest

//get请求
fun String.get_KMRequest(hashMap: HashMap<String, Any>? = null): ZxRequest {
    // A null map is passed straight to ZxRequest, so behaviour with no parameters is decided
    // there.
    return KMHttpManager.getZxRequest(this).get(hashMap)
}

//post请求
fun String.post_KMRequest(hashMap: HashMap<String, Any>? = null): ZxRequest {
    return KMHttpManager.getZxRequest(this).post(hashMap)
}

//delete 请求
fun String.delete_KMRequest(hashMap: HashMap<String, Any>? = null): ZxRequest {
    return KMHttpManager.getZxRequest(this).delete(hashMap)
}

//支付post请求
fun String.postPay_KMRequest(hashMap: HashMap<String, Any>? = null): ZxRequest {
    // Goes through getPayRequest, so it targets the mall host with mall headers.
    return KMHttpManager.getPayRequest(this).post(hashMap)
}

//统一的处理请求头
fun String.addZxRequestAndAddHeaders(): ZxRequest {
    return KMHttpManager.getZxRequestAndAddHeaders(this)
}
