/*
 * Wraps a list of ResultEntity; each finder scans in order and returns the first match, or null
 * when none matches.
 */
package com.app.kangaroo.bean

import java.util.ArrayList

class RecordFoodBean(var list: ArrayList<ResultEntity>) {
    fun isHavePic(): ResultEntity? {
        for (i in list) {
            if (i.isTypeUploadPic()) {
                return i
            }
        }
        return null
    }
    
    fun getResultEntity(): ResultEntity {
        // Throws IndexOutOfBoundsException when the list is empty.
        return list[0]
    }
    
    /**
     * A later entry of the same type is never returned.
     */
    fun isHaveType(paType: Int): ResultEntity? {
        for (i in list) {
            if (i.isType(paType)) {
                return i
            }
        }
        return null
    }
    
    fun isTypeById(paSubject_id: String): ResultEntity? {
        for (i in list) {
            if (i.isSubject_id(paSubject_id)) {
                return i
            }
        }
        return null
    }
    
    
}
