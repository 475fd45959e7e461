/*
 * Parses care-event records from the raw response and merges them with the legacy records given at
 * construction, using BabyRecordCareEventMapper.mergeWithLegacy. It posts the merged list under
 * "child_Record", the same tag MainPresenterGetRecords1 uses for the legacy list alone.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.BabyRecordCareEventMapper
import com.app.kangaroo.bean.ChildRecordItem
import com.zee.extendobject.eventBusPost

class MainPresenterGetCareEventRecords1(private val legacyRecords: ArrayList<ChildRecordItem>) :
    KMStringResult() {
    override fun onSuccess() {
        val sResult = this.sResult
        val careEventRecords = BabyRecordCareEventMapper.recordsFromResultJson(sResult)
        val merged = BabyRecordCareEventMapper.mergeWithLegacy(legacyRecords, careEventRecords)
        eventBusPost(merged, "child_Record")
    }
}
