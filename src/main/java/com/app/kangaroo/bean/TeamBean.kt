/*
 * Groups one doctor, a nullable caregiver list and the im_groupid string, which defaults to empty.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class TeamBean : Serializable {
    var doctor_info: DoctorBean? = null
    var caregivers_info: List<DoctorBean>? = null
    var im_groupid: String = ""
}
