/*
 * Builds a JavaScript array literal from an array by quoting the string form of each element.
 */
package com.app.kangaroo.bean

// java数组转换为JavaScript数组字符串
fun javaScriptArrayStringWithJavaArray(javaArray : Array<out Any?>?):String{
    var scriptArray = ""
    // A null array throws from !!, and an empty one yields [].
    for (index in 0..javaArray!!.count() - 1){
        // Each element gets a trailing comma, so arrayOf(1, null) yields ['1','null',].
        scriptArray += "'"+"${javaArray[index]}"+"'"+","
    }
    scriptArray = "["+scriptArray+"]"
    return scriptArray
}
