/*
 * Pairs a question id with a chosen option id for upload.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class UpLoadOption : Serializable {
    /**
     * The no-argument constructor leaves both ids as empty strings.
     */
    constructor()
    constructor(subject_id:String, option_id: String) {
        this.subject_id = subject_id
        this.option_id = option_id
    }

    //问题ID(lable)
    var subject_id = ""

    //选项id
    var option_id = ""
}
