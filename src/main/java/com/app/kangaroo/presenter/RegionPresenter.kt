/*
 * Loads one level of a three-level region picker and delivers the parsed list through the event
 * bus. The level picks both the URL and the tag. Level "1" fetches the top list, and every other
 * level fetches the children of the given id.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMHttpManager
import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.RegionBean
import com.zee.extendobject.eventBusPost

/*
* 地址选择的网络请求管理
* */
object RegionPresenter {

    fun getRegionList(level: String, id: String) {
        // Level "1" ignores id. Levels "2" and anything else build the same URL, for example id
        // "7" gives ".../region?id=7", so only the posting tag tells them apart.
        val url: String = if (level == "1") {//省
            "/web/Information/region"
        } else if (level == "2") {//市
            "/web/Information/region?id=$id"
        } else {//县
            "/web/Information/region?id=$id"
        }
        KMHttpManager.getZxRequestAndAddHeaders(url).get()
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    // When the response is not a success, no tag is posted, so subscribers receive
                    // nothing.
                    if (isSuccess()) {
                        val list: ArrayList<RegionBean> = optList("result", RegionBean::class.java)
                        if (level == "1") {//省
                            eventBusPost(list, "main_child_province_list")
                        } else if (level == "2") {//市
                            eventBusPost(list, "main_child_city_list")
                        } else {//县
                            eventBusPost(list, "main_child_county_list")
                        }
                    }
                }
            })
    }

}
