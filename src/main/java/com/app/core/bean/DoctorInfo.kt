package com.app.core.bean

import java.io.Serializable

/**
 * 医生信息
 * @property id String
 * @property name String
 * @property profile_photo String
 * @property hospital_name String
 * @property hospital_code String
 */
class DoctorInfo : Serializable {
    /**
     * Every field starts as an empty string, so absent data reads as "" rather than null.
     */
    var id: String = ""//医生ID
    var name: String = ""//	医生姓名
    var profile_photo: String = ""//医生头像
    var hospital_name: String = ""//医院名
    var hospital_code: String = ""//医院号
}
