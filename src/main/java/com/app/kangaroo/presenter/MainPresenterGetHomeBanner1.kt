/*
 * Posts the "result" list of HomeBannerBean items under "home_banner". The let only passes the
 * list through.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.HomeBannerBean
import com.zee.extendobject.eventBusPost

class MainPresenterGetHomeBanner1 :KMStringResult() {
    override fun onSuccess() {
        this.optList("result",HomeBannerBean::class.java).let {
            eventBusPost(it,"home_banner")
        }
    }

}
