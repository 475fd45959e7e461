/*
 * Unlike the KMStringResult presenters, this one works in onSuccessAsyncThread. It posts
 * "main_home_data" only when the response's "success" flag is true, casting the parsed result to
 * List<MainBean>.
 */
package com.app.kangaroo.presenter

import com.app.kangaroo.bean.MainBean
import com.zee.extendobject.eventBusPost
import com.zee.http.request.ZStringResult

class MainPresenterGetMainMenuData1 : ZStringResult() {
    override fun onSuccessAsyncThread(data: String) {
        if (this.optBoolean("success")) {
            eventBusPost(optObject("result",MainBean::class.java,true) as List<MainBean>,"main_home_data")
        }
    }
}
