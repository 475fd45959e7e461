/*
 * Submits a family-feeding record as a POST. On success it posts "family_feeding_success" and then
 * calls MainPresenter.next_followup(). Being a class rather than an object, it must be
 * instantiated by callers.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMStringResult
import com.app.core.http.addZxRequestAndAddHeaders
import com.zee.extendobject.eventBusPostTagNoParam

/*
* 家属代喂服务
* */
class Service2Present {

    // 家属代喂
    fun onFamilyFeeding(hashMap: HashMap<String, Any?>) {
        addZxRequestAndAddHeaders("feeding/family_feeding").post(hashMap)
            .execute(object : KMStringResult(true){
                override fun onSuccess() {
                    if(isSuccess()){
                        eventBusPostTagNoParam("family_feeding_success")
                        // Runs only after the success tag has been posted.
                        MainPresenter .next_followup()
                    }
                }
            })
    }
}
