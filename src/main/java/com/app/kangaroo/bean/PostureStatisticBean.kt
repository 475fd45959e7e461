/*
 * Serializable bundle of weight, height and head-circumference record lists.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class PostureStatisticBean(
        var weights: List<StatisticRecordBean>,
        var heights: List<StatisticRecordBean>,
        var head_circumferences: List<StatisticRecordBean>) : Serializable
