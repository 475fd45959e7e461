/*
 * Serializable holder for one door service booking: reservation time, region ids and names,
 * address, display flags and tags. Each field is mutable, strings default to "", and tags defaults
 * to null.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class DoorServiceDetailsBean(
    var id: String = "",
    var reservation_time: String = "",
    var time_range_type: String = "",
    var province_id: String = "",
    var city_id: String = "",
    var district_id: String = "",
    var address: String = "",
    var province_name: String = "",
    var city_name: String = "",
    var district_name: String = "",
    var is_appointment: String = "",
    var door_service_number: String = "",
    var default_display: String = "",
    var keynote: String = "",
    var tags: List<String>? = null
) :
    Serializable {}
