/*
 * Parses result as Medicine and posts it under medicine_search, with no check of the success flag.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.kangaroo.bean.Medicine
import com.zee.extendobject.eventBusPost

class MedicineSearchResult : KMStringResult()  {
    override fun onSuccess() {
        eventBusPost(optObject("result", Medicine::class.java, true),"medicine_search")
    }
}
