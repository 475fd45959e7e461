/*
 * Hands the callback the first parsed record whose template_id matches. It passes null when no
 * record matches or when the request fails.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ChildRecordItem

class MainPresenterFindComplementaryFoodRecord1(private val callback: (ChildRecordItem?) -> Unit)
    : KMStringResult() {
    override fun onSuccess() {
        // complementary food records use template id "2"
        callback(optObject("result", ChildRecordItem::class.java,true)
            .find { it.template_id == "2"})
    }

    /**
     * Calls back with null after the base handling, so the caller still gets an answer when an
     * error occurs.
     */
    override fun onError(e: Exception?) {
        super.onError(e)
        callback(null)
    }
}
