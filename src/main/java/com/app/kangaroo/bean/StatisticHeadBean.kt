/*
 * Carries one head circumference measurement with its percentage, description, record date and
 * corrected age, all as strings.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class StatisticHeadBean(
    var head_circumference: String,
    var desc: String,
    var head_circumference_percentage: String,
    var record_date: String,
    var corrected_age: String
) : BaseBean(), Serializable {
}
