/*
 * Parses result as TeamBean, stores it through MainPresenter.setTeamData, signals
 * im_team_info_update with true on the LiveDataBus, then posts the bean untagged on the event bus.
 */
package com.app.kangaroo.presenter

import android.util.Log

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.TeamBean
import com.hyphenate.easeim.common.livedatas.LiveDataBus
import com.zee.extendobject.eventBusPost

class TeamInfoResult : KMStringResult() {
    override fun onSuccess() {
        Log.d("hhh", "teamInfo: ${sResult}" )
        val bean = optObject("result", TeamBean::class.java)
        MainPresenter.setTeamData(bean)
        LiveDataBus.get().with("im_team_info_update")
            .postValue(true)
        eventBusPost(bean)
    }
}
