/*
 * Wraps one private SharedPreferences file holding boolean flags; init must run before any other
 * call, since sp is lateinit and throws until it is assigned.
 */
package com.app.kangaroo.utils

import android.content.Context
import android.content.SharedPreferences

object SharedUtils {

    const val FILE_NAME = "kangarooLibrary"

    lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun putBoolean(key: String, value: Boolean) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    fun contains(key: String): Boolean {
        return sp.contains(key)
    }

}
