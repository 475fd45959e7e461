/*
 * Parses result as IMData, stores it via MainPresenter.setImData, then signals im_team_info_update
 * on the LiveDataBus, the same key TeamInfoResult uses.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.IMData
import com.hyphenate.easeim.common.livedatas.LiveDataBus

class UserTeamListResult : KMStringResult() {
    override fun onSuccess() {
        val obj=optObject("result", IMData::class.java)
        MainPresenter.setImData(obj)
        LiveDataBus.get().with("im_team_info_update")
            .postValue(true)
    }
}
