package com.app.kangaroo.bean

/**
 * 体格情况
 * @param addtime String
 * @param fontanelle1 String
 * @param fontanelle2 String
 * @param followup_plan_id String
 * @param head_circumference Double
 * @param head_circumference_percentage String
 * @param height Double
 * @param height_percentage String
 * @param id String
 * @param record_date String
 * @param seriesX Double
 * @param type String
 * @param user_id String
 * @param weight Double
 * @param weight_percentage String
 */
data class BodyInfo(
    val height: Double,
    val weight: Double,
    val head_circumference: Double,
    val addtime:String,
    val record_date:String,
    val seriesX:Double,
    val followup_plan_id:String,
    val fontanelle1:String,
    val fontanelle2:String,
    val head_circumference_percentage:String,
    val height_percentage:String,
    val id:String,
    val type:String,
    val user_id:String,
    val weight_percentage:String
):java.io.Serializable
