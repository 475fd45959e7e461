/*
 * Carries one full growth record: height, weight, head circumference, two fontanelle values, the
 * three percentages, corrected age and a tip text.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * Unlike the single-measure beans, this one does not extend BaseBean, and its record_date is a
 * Long rather than a String.
 */
class StatisticRecordBean(
    var id: String,
    var type: String,
    var user_id: String,
    var followup_plan_id: String,
    var height: String,
    var weight: String,
    var head_circumference: String,
    var fontanelle1: String,
    var fontanelle2: String,
    var record_date: Long,
    var addtime: String,
    var head_circumference_percentage: String,
    var height_percentage: String,
    var weight_percentage: String,
    var desc: String,
    var corrected_age: String,
    var keynote: String // 宝宝成长小贴士
) : Serializable {

}
