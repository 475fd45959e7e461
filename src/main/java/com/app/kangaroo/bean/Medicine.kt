/*
 * Serializable data class pairing an id string with name_ch; equality compares both fields.
 */
package com.app.kangaroo.bean

import java.io.Serializable

data class Medicine(var id:String, var name_ch:String) : Serializable {
}
