/*
 * Holds a list of numbers for each of the seven weekdays, and is Serializable.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class Datasource(
    val 周一: List<Double>,
    val 周三: List<Double>,
    val 周二: List<Double>,
    val 周五: List<Double>,
    val 周六: List<Double>,
    val 周四: List<Double>,
    val 周日: List<Double>,
) : Serializable
