/*
 * String extensions that treat the receiver as a URL and get a ZxRequest from
 * KMHttpManager.getZxRequest, optionally calling post, with or without a map.
 */
package unnamed

import com.app.core.http.KMHttpManager
import com.zee.http.request.ZStringResult
import com.zee.http.request.ZxRequest

fun String.requestUrl(): ZxRequest {
    return KMHttpManager.getZxRequest(this)
}

fun String.post(): ZxRequest {
    return KMHttpManager.getZxRequest(this).post()
}

fun String.post(hashMap: HashMap<String, Any>): ZxRequest {
    return KMHttpManager.getZxRequest(this).post(hashMap)
}

/**
 * Unlike the other helpers, this returns nothing and calls execute at once, handing the result to
 * zStringResult.
 */
fun String.postExecute(hashMap: HashMap<String, Any?>,zStringResult: ZStringResult){
    KMHttpManager.getZxRequest(this)
        .post(hashMap)
        .execute(zStringResult)
}
