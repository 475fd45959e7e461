/*
 * Holds one follow-up record for a user and turns its nullable or coded feeding fields into
 * display text. Each helper substitutes "-" for a missing value, so callers can show the result
 * directly.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class ServiceFollowItem(
    var addtime: String,
    var breast_milk: String?,
    var feeding_method: Int,
    var ferralia: String?,
    var followup_content: String,
    var followup_plan_id: String,
    var fontanelle1: String,
    var fontanelle2: String,
    var formula: String?,
    var formula_name: Any?,
    var guidance: String,
    var head_circumference: String,
    var height: String,
    var id: String,
    var milk_fortifiers: String?,
    var milk_name: Any?,
    var orther_food: Any?,
    var powdered_milk: Any?,
    var reality_followup_date: Long,
    var record_date: String,
    var rx_date: String,
    var type: String,
    var user_id: String,
    var vitaminD: String?,
    var weight: String,
    var diagnose: String,
    var medicine_list: List<MedicineInfo>?,
    var other_intervention: String
) : Serializable {
    fun feeding_methodTitle(): String {
        // Only codes 1, 2 and 3 get their own labels; any other value, such as 0 or 5, falls
        // through to the breast-milk label.
        return when (feeding_method) {
            3 -> "配方奶"
            2 -> "部分母乳"
            1 -> "人乳强化剂"
            else -> "母乳"
        }
    }

    /**
     * Only null becomes "-"; an empty string is returned unchanged.
     */
    fun breast_milkValue(): String {
        return breast_milk ?: "-"
    }

    fun milk_fortifiersValue(): String {
        return milk_fortifiers ?: "-"
    }

    fun formulaValue(): String {
        // Here an empty string also becomes "-", unlike the other helpers. The !! cannot throw,
        // because isNullOrEmpty has already ruled out null.
        return if (formula.isNullOrEmpty()) "-" else formula!!
    }

    fun vitaminDValue(): String {
        return vitaminD ?: "-"
    }

    fun ferraliaValue(): String {
        return ferralia ?: "-"
    }
}
