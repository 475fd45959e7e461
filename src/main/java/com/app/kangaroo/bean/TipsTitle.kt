/*
 * Holds one tips title entry: id, period fields, date, an is_today integer and a selection flag.
 */
package com.app.kangaroo.bean

class TipsTitle {
    var id: String = ""
    var is_today: Int = 0
    var period_day = ""
    var period_index = ""
    var isSelect = false //是否选中
    var date: String = ""
}
