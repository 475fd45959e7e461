/*
 * Loads the news banner pictures and the news list, and uploads records. None of these methods
 * return data; results reach subscribers only through event-bus posts. Each call sends one
 * request.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.core.http.addZxRequestAndAddHeaders
import com.app.core.http.get_KMRequest
import com.app.kangaroo.bean.NewPicBean
import com.app.kangaroo.bean.UploadRecord
import com.zee.extendobject.showToastShort
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.eventBusPostTagNoParam

object MainNewPresenter {
    /** 获取资讯栏Pic广告栏*/
    fun getNewsModuleBigPics() {
        // Both news calls parse result as a list of NewPicBean. Only the tag string tells
        // subscribers whether the banner list or the news list arrived.
        get_KMRequest("${"news"}/focus_news").execute(object : KMStringResult() {
            override fun onSuccess() {
                val result = optList("result", NewPicBean::class.java)
                result.eventBusPost("main_news_pics_list")
            }
        })
    }

    /** 获取资讯栏*/
    fun getNews() {
        get_KMRequest("${"news"}/news").execute(object : KMStringResult() {
            override fun onSuccess() {
                val newsBeanList = optList("result", NewPicBean::class.java)
                newsBeanList.eventBusPost("main_news_data_list")
            }
        })
    }

    /** 上传记录*/
    fun record(uploadRecord: UploadRecord) {
        addZxRequestAndAddHeaders("record/record").post(uploadRecord.getHashMap()).execute(object : KMStringResult(true) {
            override fun onSuccess() {
                // Success posts only upLoadSuccess. Failure shows a toast and posts no event, so
                // subscribers never hear about it.
                if(optBoolean("success")){
                    eventBusPostTagNoParam("upLoadSuccess")
                }else{
                    "提交失败".showToastShort()
                }
            }
        })
    }
}
