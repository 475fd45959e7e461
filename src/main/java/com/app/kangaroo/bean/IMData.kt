/*
 * Holds a nullable DoctorBean list and a group id. getDoctorBean returns the first entry that
 * matchesImUserName accepts, or null when there is no list or no match.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class IMData(
    var im_user_list: List<DoctorBean>?,
    var im_groupid: String = ""
) : Serializable {

    fun getDoctorBean(userName: String): DoctorBean? {
        if (im_user_list != null) {
            for (bean in im_user_list!!) {
                if (bean.matchesImUserName(userName)) {
                    return bean
                }
            }
        }
        return null
    }

}
