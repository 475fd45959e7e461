/*
 * One range with start and end strings and a category label.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class RemindMonthPhysiqueItem: Serializable  {
    var start: String = ""
    var end: String = ""
    var category: String = ""

}
