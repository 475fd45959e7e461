package com.app.core.bean

import java.io.Serializable

/**
 * 宝宝身体指标
 * @property head_circumference String
 * @property height String
 * @property weight String
 */
data class Posture(
    val head_circumference: String,
    val height: String,
    val weight: String
) : Serializable
