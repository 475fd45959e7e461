/*
 * Logs the fetched child records and posts them under "child_Record" at once. It then hands the
 * same list, with the constructor's date and start seconds, to MainPresenter.getCareEventRecords.
 * Listeners therefore get the unmerged list before anything that call produces.
 */
package com.app.kangaroo.presenter

import android.util.Log
import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.ChildRecordItem
import com.zee.extendobject.eventBusPost
import java.util.Date

class MainPresenterGetRecords1(private val recordDate: Date, private val startSeconds: Long)
    : KMStringResult()  {
        override fun onSuccess() {
            Log.d("hhh", "getRecords: $sResult")
            optObject("result", ChildRecordItem::class.java,true).let {
                Log.d("hhh", "onSuccess: $this list $it")
                eventBusPost(it,"child_Record")
                MainPresenter.getCareEventRecords(recordDate, startSeconds, it)
            }
        }
    }
