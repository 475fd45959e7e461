/*
 * Holds a baby's profile together with its doctor, region, membership and body-measurement data as
 * one Serializable object. The nested DoctorInfo and Posture types are Serializable as well, which
 * Java serialization of the whole object requires. Most text fields default to empty strings
 * rather than null.
 */
package com.app.core.bean

import java.io.Serializable

/**
 * 用户信息
 */

class UserInfo : Serializable {
    fun getSex_2(): String {
        // Maps the numeric sex code to a label, for example 2 gives 女. Any other value, including
        // null, gives 未知.
        return when (sex) {
            1 -> "男"
            2 -> "女"
            else -> "未知"
        }
    }

    var age: String = ""//年龄
    var inteam_duration: String = ""//出生天数
    var corrected_age: String = ""//矫正年龄
    var corrected_age_number: Double = 0.0 //矫正年龄年数
    var gestational_age: String = ""//胎龄
    var pregnancy_stage: Int = 0
    var baby_name: String = ""//宝宝名
    var show_baby_name: String = ""//昵称
    var birth_date: Long = 1//出生日期
    var baby_id: String = ""//ID
    var id: String = ""//卡ID
    var due_date: Long = 0//预产期
    /**
     * This field is nullable, unlike the other numeric fields, so getSex_2 has to cover the null
     * case in its else branch.
     */
    var sex: Int? = 0//性别
    var cellphone: String = ""//家长电话
    var doctor_id: String = ""//医生
    /**
     * Starts as an empty DoctorInfo instead of null, so callers can read its fields without a null
     * check.
     */
    var doctor_info: DoctorInfo = DoctorInfo()
    var tel_number: String = ""//医生电话
    var inteam_time: Long = 0//入团时间
    var is_create_record: Int = 0//是否申请档案
    var city_name: String = ""//所在地区（市）
    var city_id: String = ""
    var province_name: String = ""//	所在地区（省）
    var province_id: String = ""
    var district_name: String = ""//所在地区（区）
    var district_id: String = ""
    @JvmField
    var is_member: String = ""//	是否会员
    var vip_expire_time: String = ""//会员到期时间
    var vip_promotion_image: String = ""//会员推广图片地址
    var vip_promotion_image_type: String = ""//会员推广图片跳转的链接类型
    @JvmField
    var im_groupid: String = ""//IM群聊ID
    @JvmField
    var vip_phone: String = ""//vip联系方式
    var voice_assistant_enabled: String = ""//是否已开启智能语音检测
    var posture: Posture? = null
    var profile_photo: String? = null
    var user_number: String = "" //用户号
}
