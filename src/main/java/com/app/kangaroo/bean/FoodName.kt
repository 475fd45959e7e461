/*
 * Contract for items that supply a tag string through getTag.
 */
package com.app.kangaroo.bean

interface FoodName {

    fun getTag():String

}
