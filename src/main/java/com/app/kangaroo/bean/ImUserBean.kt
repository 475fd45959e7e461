/*
 * Serializable user profile with department, hospital, work status and identity fields; two fields
 * are untyped and nullable.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class ImUserBean(
    var department: String,
    var department_id: String,
    var doctor_member_ids: Any?,
    var hospital_name: String,
    var id: String,
    var is_work: String,
    var name: String,
    var profile_photo: Any?,
    var uuid: String
) : Serializable {

}
