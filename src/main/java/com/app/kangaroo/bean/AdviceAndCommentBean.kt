/*
 * Serializable holder for a plan record's doctor advice and comment; every field defaults to an
 * empty string or 0, so none is null.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class AdviceAndCommentBean : Serializable {
    /**
     * 医生建议
     */
    var doctor_advice: String = ""

    /**
     * 记录id
     */
    var plan_id: String = ""


    /**
     * 日期
     */
    var record_date: Int = 0

    /**
     * 日历类型ID
     */
    var template_id: String = ""
    var record_comment: String = ""
}
