/*
 * Pairs a month with its list of RemindMonthTitle category trees.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class RemindMonthTitleData:Serializable {
    var month: String = ""
    var list: List<RemindMonthTitle> = arrayListOf()
}
