/*
 * Gson-mapped food chart response whose title list is read from the X-class key. getList gathers
 * one value per weekday from datasource. getJSValue wraps detail.JSStr into JavaScript function
 * source that looks up data by this.point.index.
 */
package com.app.kangaroo.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 食物接口返回的数据结构封装
 */
data class FoodBean(
    @SerializedName(value = "X-class")
    val title: List<String>,
    val datasource: Datasource,
    val detail: Detail?
) : Serializable {

    /**
     * Type 0 takes element 0 of each weekday list, and any other type takes element 1. Values are
     * ordered from 周日 through 周六.
     */
    fun getList(type: Int) : Array<Any?>{
        return if(type == 0){
            arrayOf(
                datasource.周日.get(0),
                datasource.周一.get(0),
                datasource.周二.get(0),
                datasource.周三.get(0),
                datasource.周四.get(0),
                datasource.周五.get(0),
                datasource.周六.get(0)
            )
        }else{
            arrayOf(
                datasource.周日.get(1),
                datasource.周一.get(1),
                datasource.周二.get(1),
                datasource.周三.get(1),
                datasource.周四.get(1),
                datasource.周五.get(1),
                datasource.周六.get(1)
            )
        }
    }
    /**
     * Returns blank when detail is null. Otherwise the function declares dataA from JSStr when it
     * is present, and returns dataA[this.point.index] followed by a line break.
     */
    fun getJSValue(): String {
        if (detail == null){
            return ""
        }

        val gap = "\"&nbsp&nbsp&nbsp&nbsp&nbsp\""
        var step = ""
        detail.apply {
            if (detail.JSStr != null) {
                val array = detail.JSStr
                val js = javaScriptArrayStringWithJavaArray(array)
                step = "let dataA = $js;"
            }
        }
        val jsValue = "function () {" + // 定义函数
                    "let  linbreak = \"<br/>\";" + // 声明换行变量
                    "let gap = $gap;\n" +
                    step +
                    "let result = dataA[this.point.index] + linbreak ;" + // 将结果赋给变量
                    "return result;" + // 返回结果
                    "}" // 闭合外层大括号
        return jsValue
    }
}
