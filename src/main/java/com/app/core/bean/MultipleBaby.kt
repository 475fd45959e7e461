package com.app.core.bean

import java.io.Serializable

/**
 * 多胞扩展信息
 * @property baby_id String
 * @property baby_name String
 * @property sex Int
 * @property due_date Int             预产日期
 * @property cellphone String         宝宝登陆账号
 * @property im_groupid String        该宝宝所属的IM群聊ID
 * @property access_token String      登录标记
 * @property profile_photo String     宝宝头像
 * @property city_name String         宝宝所在地区（市）
 * @property city_id String
 * @property province_name String     宝宝所在地区（省）
 * @property province_id String
 * @property district_name String     宝宝所在地区（区）
 * @property district_id String
 */
class MultipleBaby : Serializable {
    /**
     * Both baby_id and id exist here, mirroring UserInfo, where id holds the card ID.
     */
    var baby_id: String = ""
    var id: String = ""
    var show_baby_name: String = ""
    /**
     * Defaults to 1, not 0, just as UserInfo.birth_date does.
     */
    var birth_date: Long = 1
    var baby_name: String = ""
    var sex: Int = 0
    /**
     * Kept as an Int, unlike birth_date, which is a Long.
     */
    var due_date: Int = 0
    var cellphone: String = ""
    var im_groupid: String = ""
    /**
     * Each baby carries its own login token and account, so every entry can be used as a separate
     * login.
     */
    var access_token: String = ""
    var profile_photo: String = ""
    var city_name: String = ""
    var city_id: String = ""
    var province_name: String = ""
    var province_id: String = ""
    var district_name: String = ""
    var district_id: String = ""
}
