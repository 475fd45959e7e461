/*
 * Holds three count values as strings, set together by the single constructor and serializable
 * through Java serialization.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class RightsBean : Serializable {
    var im_qa_number: String //问答
    var door_service_number: String //上门服务
    var assessment_number: String //测评

    /**
     * Every field is a non-null String with no default, so all three must be supplied here.
     */
    constructor(im_qa_number: String, door_service_number: String, assessment_number: String) {
        this.im_qa_number = im_qa_number
        this.door_service_number = door_service_number
        this.assessment_number = assessment_number
    }
}
