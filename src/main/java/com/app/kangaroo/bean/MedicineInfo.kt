/*
 * Holds one medicine line of a prescription as a Serializable data class.
 */
package com.app.kangaroo.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson reads the JSON key unit-price into unit_price, and is_show accepts any JSON type or null.
 */
data class MedicineInfo(var dosage:String,var frequency:String,var id:String,var is_show:Any?,var medicine:String,var prescription_id:String,var quantity:String,@SerializedName("unit-price") var unit_price:String,var usage:String):Serializable
