/*
 * Sends door-service HTTP requests through the KM helpers and returns nothing: each result reaches
 * callers only through an event-bus post under a string tag, and some failures show a toast
 * instead. Create and update send the same six form fields and post the same tag, so a subscriber
 * can't tell them apart. The object keeps no state between calls.
 */
package com.app.kangaroo.presenter

import com.app.core.http.KMHttpManager
import com.app.core.http.KMStringResult
import com.app.core.http.Message
import com.app.core.http.addZxRequestAndAddHeaders
import com.app.core.http.get_KMRequest
import com.app.core.http.post_KMRequest
import com.app.kangaroo.bean.AreaDefaultBean
import com.app.kangaroo.bean.DoorServiceDetailsBean
import com.app.kangaroo.bean.DoorServicesPlan
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort

object AppointVisitPresenter {

    /**
     * 默认地址
     */
    fun getAreaDefault() {
        KMHttpManager.getZxRequestAndAddHeaders("DoorService/areaDefault").get().execute(object : KMStringResult(false) {
            override fun onSuccess() {
                // Only a successful response is decoded. A failure posts nothing, so subscribers
                // to area_default get no signal.
                if (isSuccess) {
                    eventBusPost(optObject("result", AreaDefaultBean::class.java), "area_default")
                }
            }
        })
    }

    /**
     * 新建上门服务
     */
    fun addDoorService(reservation_time: String, province_id: String, city_id: String, district_id: String, address: String, time_range_type: String) {
        // Each argument is stored under the key of the same name as a plain string, with no empty
        // or format check.
        val hashMap = HashMap<String, String>()
        hashMap["reservation_time"] = reservation_time
        hashMap["province_id"] = province_id
        hashMap["city_id"] = city_id
        hashMap["district_id"] = district_id
        hashMap["address"] = address
        hashMap["time_range_type"] = time_range_type

        post_KMRequest("DoorService/DoorService", hashMap).execute(object : KMStringResult(false) {
            override fun onSuccess() {
                if (isSuccess) {
                    eventBusPostTagNoParam("door_service")
                } else {
                    // On failure the errors object is decoded as Message and its text is toasted.
                    // Nothing is posted, so listeners on door_service hear nothing.
                    showToastShort(optObject("errors", Message::class.java).message)
                }
            }
        })
    }

    /**
     * 更新上门服务
     */
    fun updateDoorService(id: String, reservation_time: String, province_id: String, city_id: String, district_id: String, address: String, time_range_type: String) {
        // The id travels in the path rather than in the map; the map carries the same six fields
        // as addDoorService.
        val hashMap = HashMap<String, String>()
        hashMap["reservation_time"] = reservation_time
        hashMap["province_id"] = province_id
        hashMap["city_id"] = city_id
        hashMap["district_id"] = district_id
        hashMap["address"] = address
        hashMap["time_range_type"] = time_range_type

        // Sent as PATCH with the fields as params; unlike the other calls here, it passes true to
        // KMStringResult.
        addZxRequestAndAddHeaders("DoorService/DoorService/id/$id").patch().putParams(hashMap).execute(object : KMStringResult(true) {
            override fun onSuccess() {
                if (isSuccess) {
                    eventBusPostTagNoParam("door_service")
                    showToastShort("更新成功")
                } else {
                    // Reads errors.message straight from the JSON instead of decoding it through
                    // Message.
                    val message = this.optJSONObject("errors").optString("message")
                    showToastShort(message)
                }
            }
        })
    }

    /**
     * 取消上门服务
     */
    fun cancellationService(id: String) {
        KMHttpManager.getZxRequestAndAddHeaders("DoorService/cancellationService/id/$id").delete().execute(object : KMStringResult(false) {
            override fun onSuccess() {
                // Posted without checking isSuccess, so any response that reaches onSuccess fires
                // cancellation_service.
                eventBusPostTagNoParam("cancellation_service")
            }
        })
    }

    /**
     * 上门服务详情
     */
    fun getDoorServiceDetails() {
        KMHttpManager.getZxRequestAndAddHeaders("DoorService/DoorServiceDetails").get().execute(object : KMStringResult(false) {
            override fun onSuccess() {
                if (isSuccess) {
                    eventBusPost(optObject("result", DoorServiceDetailsBean::class.java), "door_service_details")
                }
            }
        })
    }

    /**
     * 上门服务方案
     */
    fun getDoorServicesPlan() {
        // The path has a leading slash, unlike the other paths here.
        get_KMRequest("/DoorService/door_services_plan").execute(object : KMStringResult(false) {
            override fun onSuccess() {
                // Posted without an isSuccess check, so door_services_plan subscribers also
                // receive whatever optList returns for a failed response.
                val plans = optList("result", DoorServicesPlan::class.java)
                eventBusPost(plans, "door_services_plan")
            }
        })
    }

}
