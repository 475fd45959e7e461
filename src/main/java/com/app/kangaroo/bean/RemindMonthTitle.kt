/*
 * Category title node that nests child titles in subclass, forming a tree.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class RemindMonthTitle : Serializable{
    var id: String = ""//id
    var title_name: String = ""//名称
    var p_id: String = ""//分类父id
    var type: String = ""//分类id
    var subclass: List<RemindMonthTitle> = arrayListOf()
}
