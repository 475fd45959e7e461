package com.app.kangaroo.bean

import java.io.Serializable

/**
 *  膜拜答案最原始的标题\题目数据
 * @ClassName:      ResultEntity
 */
class ResultEntity : Serializable {

    var type: Int = 0 //类型 1：标题 2：单选 2：多选 3： 拍照
    var subject_id: String = ""//1：体重 2：体温 4：身高 大便 5：呕吐  6：喂养方式   7：奶奶量
    var subject_name: String = ""
    /**
     * Only 1 marks a required question; any other value counts as optional.
     */
    var necessary: Int = 0 // 1 是必选 0是可选
    var options: List<OptionsEntity> = arrayListOf()
    var documents: ArrayList<Documents> = arrayListOf()

    fun isTypeUploadPic(): Boolean {
        // Type 3 marks a photo-upload question; isType(3) gives the same answer.
        return type == 3
    }

    fun isType(paType: Int): Boolean {
        return type == paType
    }

    fun isSubject_id(paSubject_id: String): Boolean {
        // Exact, case-sensitive string match, so "01" does not equal "1".
        return subject_id.equals(paSubject_id)
    }

    override fun toString(): String {
        return "ResultEntity{subject_id='$subject_id', subject_name='$subject_name'}"
    }


}
