/*
 * Carries a titled, indexed food entry with an optional value, and exposes its title as the
 * FoodName tag.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class MustFoodAddBean(
        var title: String,
        var index: Int,
        var value: String = ""
) : Serializable, FoodName {
    override fun getTag(): String = title
    
    /**
     * Maps each of seven known titles to a fixed key; any other title yields an empty string.
     */
    fun getKey(): String = when (title) {
        "牛奶" -> "milk"
        "酸奶" -> "yogurt"
        "母乳瓶喂" -> "breast_milk_bottle"
        "母乳亲喂" -> "breast_milk"
        "配方奶粉" -> "formula"
        "早产配方奶粉" -> "premature_formula_remarks"
        "全剂量强化" -> "milk_fortifiers"
        else -> ""
    }
    
}
