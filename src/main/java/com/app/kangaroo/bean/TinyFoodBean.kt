/*
 * Describes a titled food entry with key, index and value text, where value defaults to empty.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class TinyFoodBean(
    var title: String,
    var key: String,
    var index: Int,
    var value: String = ""
) : Serializable,FoodName {
    /**
     * The FoodName tag is the title, so entries with equal titles get equal tags.
     */
    override fun getTag(): String {
        return title
    }
}
