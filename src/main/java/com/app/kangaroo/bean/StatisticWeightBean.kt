/*
 * Carries one weight measurement with its percentage, description, record date and corrected age,
 * all as strings.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class StatisticWeightBean(
    var weight: String,
    var desc: String,
    var weight_percentage: String,
    var record_date: String,
    var corrected_age: String
) : BaseBean(), Serializable {

}
