/*
 * Growth reference for a corrected age. It holds a reminder and a list of standard items, and
 * standard_2 turns those items into a single Chinese reference line.
 */
package com.app.kangaroo.bean

import java.io.Serializable
import java.util.ArrayList

class StandardContent() : Serializable {
    var corrected_age: String = ""
    var curr_index: Int = 0
    var remind: Generalization? = Generalization()
    var standard: ArrayList<RemindMonthPhysiqueItem> = ArrayList()

    val standard_2: String
        get() {
            var str = "参考标准："

            var height = ""
            var body_weight = ""

            // Category 2 sets the height range and category 1 sets the weight range. Other
            // categories are ignored, and if a category repeats, the last matching item wins.
            for (it in standard) {

                if (it.category == "2") {
                    height = "${it.start}-${it.end}"
                } else if (it.category == "1") {
                    body_weight = "${it.start}-${it.end}"
                }

            }

            // A part is added only when its range was found. If neither is found, just the 参考标准：
            // prefix is returned.
            if (height.length > 0) {

                str += "身高 $height"
            }

            if (body_weight.length > 0) {

                // The leading space stays even when there is no height. For example, a single
                // category 1 item with start 3 and end 5 gives 参考标准： 体重 3-5.
                str += " 体重 $body_weight"
            }
            return str
        }
}
