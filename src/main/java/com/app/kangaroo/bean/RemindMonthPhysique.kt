/*
 * Pairs a month with boy and girl lists of physique range items.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 月龄体格数据
 * @ClassName:      RemindMonthPhysique
 */
class RemindMonthPhysique : Serializable {

    var boy: List<RemindMonthPhysiqueItem> = arrayListOf()
    var girl: List<RemindMonthPhysiqueItem> = arrayListOf()
    var month: String = ""
}
