/*
 * Aggregates one day's feeding records into counts, per-side durations, volume totals and per-feed
 * amount lists; hasFeedingData reports whether any of these is above zero.
 */
package com.app.kangaroo.bean

import java.util.Date

//用于聚合每一天的喂养数据

data class FeedingDaySummary(
    val date: Date,
    val records: List<FeedingCareEventRecord>,//当天所有记录
    val breastCount: Int,
    val breastLeftCount: Int,//左侧次数
    val breastRightCount: Int,//右侧次数
    val leftTotal: Int,//左侧总时长
    val rightTotal: Int,//右侧总时长
    val breastEstimatedTotal: Int,
    val breastEstimatedAmounts: List<Int>, //单次估算量明细
    val formulaCount: Int,
    val formulaTotal: Int,
    val formulaAmounts: List<Int>, //单次瓶喂量明细
    val bottleBreastCount: Int,//瓶喂记录相关字段
    val bottleBreastTotal: Int,//瓶喂记录相关字段
    val bottleBreastAmounts: List<Int> //瓶喂记录相关量明细
) {
    /**
     * The records list is not checked, so a day that has records but zero for every count,
     * duration and total reads as having no feeding data.
     */
    val hasFeedingData: Boolean
        get() = breastCount > 0 || formulaCount > 0 || bottleBreastCount > 0 // 包含瓶喂计数
                ||leftTotal > 0 || rightTotal > 0  // 包含总时长检查
                ||breastEstimatedTotal > 0 || formulaTotal > 0 || bottleBreastTotal > 0 // 包含总量检查
}
