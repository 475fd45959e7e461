package com.app.kangaroo.bean

class PregnancyTips {

    /**
     * Unlike the string fields, this defaults to zero when the key is missing.
     */
    var todue_days: Int = 0 //还有多少天出生
    var id: String = "" //这一周的guid
    var period_day: String = "" //几天的周期描述
    var length: String = "" //目前的天数长
    var weight: String = "" //目前天数的体重
    var baby_change: String = "" //这一天的胎宝宝（胎儿）的发育变化
    var mother_change: String = "" //这一天目前孕妇的发育变化
    var period_index: String = "" //第几天（0开始）
}
