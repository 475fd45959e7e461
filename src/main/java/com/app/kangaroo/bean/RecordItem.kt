/*
 * Holds one saved record with its time, media, text and chosen options, and derives display text,
 * per-subject answer sets and a key-value map from those fields.
 */
package com.app.kangaroo.bean

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 *
 * @ClassName:      RecordItem
 */
class RecordItem : Serializable {
    var id: Int = 0
    var user_id: Int = 0
    var plan_id: Int = 0
    var template_id: Int = 0
    var addtime: Long = 0
    var pics: ArrayList<String> = arrayListOf()
    var videos: ArrayList<VideoInfo> = arrayListOf()
    var additional_text: String = ""
    var options: List<OptionsEntity> = arrayListOf()
    val record_abstract: String = ""

    /**
     * 记录页面数据
     */
    fun getInfo(): String {
        return getTime() + "\t\t" + record_abstract
    }

    /**
     * 记录时间,格式 HH:mm
     */
    fun getTime(): String {
        // addtime is read as epoch milliseconds and formatted in the default time zone.
        return SimpleDateFormat("HH:mm").format(Date(addtime))
    }

    /**
     * 根据题目id 获取答案列表(选项id减1)
     */
    fun getSubjectIdList(subject_id: String): HashSet<Int> {
        val lIntegers = HashSet<Int>()
        for (lOptionsEntity in options) {
            if (lOptionsEntity.subject_id == subject_id)
                // Each matching option_id is stored minus one, so option 3 becomes 2; duplicate
                // options collapse in the set.
                lIntegers.add(lOptionsEntity.option_id.toInt()-1)
        }
        return lIntegers
    }

    /**
     * 转为键值表
     */
    fun getHashMap(): HashMap<String, Any> {
        val lHashMap = HashMap<String, Any>()
        lHashMap["id"] = id
        lHashMap["template_id"] = template_id
        lHashMap["user_id"] = user_id
        lHashMap["plan_id"] = plan_id
        // addtime is sent under the key insert_date, not addtime.
        lHashMap["insert_date"] = addtime
        return lHashMap
    }
}
