/*
 * Parses the response's "result" array into ServiceFollowItem objects; an empty list posts
 * nothing, so subscribers to "followup_record" then receive no event at all.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ServiceFollowItem
import com.zee.extendobject.eventBusPost

class MainPresenterFollowupRecordLatest : KMStringResult() {
    override fun onSuccess() {
        val list=this.optObject("result", ServiceFollowItem::class.java,true)
        // Only the first item of the "result" list is posted under "followup_record".
        if (list.isNotEmpty()) {
            eventBusPost(list[0],"followup_record")
        }
    }
}
