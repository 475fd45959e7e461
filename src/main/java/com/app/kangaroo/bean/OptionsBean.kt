/*
 * Holds one chosen option of a subject: subject and option ids and names plus two input strings,
 * all read-only.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class OptionsBean : Serializable {
    
    val id: String = ""
    val subject_id: String = ""
    val subject_name: String = ""
    
    val option_id: String = ""
    val option_name: String = ""
    
    val input: String = ""
    val input_more: String = ""
    
}
