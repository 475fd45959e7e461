/*
 * Holds one complementary-food entry and can be serialized. Its type code selects which food
 * category's string keys the three key getters return, and its cycle code selects the period
 * suffix.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 辅食数据
 * @param title 名称
 * @param type 分类类型
 * @param foodType 具体是那种食物
 * @param cycle 周期
 * @param value 具体值
 */
class AssistedFoodBean(var title: String,
                       var type: Int,
                       var foodType: Int = -1,
                       var cycle: Int = -1,
                       var value: String = ""): Serializable, FoodName {
    /**
     * This always starts with "次". For example, cycle 1 gives "次/周", while the default -1 gives
     * just "次".
     */
    val cycleName: String
        get() = "次"+ when(cycle) {
            0 -> "/天"
            1 -> "/周"
            2 -> "/月"
            else -> ""
        }

    /**
     * Types 0 to 4 map to the grain, meat, egg, veg and fruits prefixes. Any other type returns an
     * empty string here and in the two getters below.
     */
    val key: String
        get() = when(type){
            0 -> "grain_statistical_cycle"
            1 -> "meat_statistical_cycle"
            2 -> "egg_statistical_cycle"
            3 -> "veg_statistical_cycle"
            4 -> "fruits_statistical_cycle"
            else -> ""
        }

    val frequency: String
        get() = when(type){
            0 -> "grain_frequency"
            1 -> "meat_frequency"
            2 -> "egg_frequency"
            3 -> "veg_frequency"
            4 -> "fruits_frequency"
            else -> ""
        }

    val character: String
        get() = when(type){
            0 -> "grain_character"
            1 -> "meat_character"
            2 -> "egg_character"
            3 -> "veg_character"
            4 -> "fruits_character"
            else -> ""
        }

    /**
     * Uses title as the FoodName tag.
     */
    override fun getTag(): String {
        return title
    }
}
