/*
 * Only a holder for the shared callback interface; RecOtherTypeAdapter takes an
 * OnClickItemListener and calls edit on a row tap and deleted from the swipe-revealed button.
 */
package com.app.kangaroo.adapter

import com.app.kangaroo.bean.StatisticRecordBean

/**
 * Holds the row callbacks shared by the growth record lists.
 */
class RecAdapter {

    /**
     * Row actions of a growth record list: tapping a row edits it, the swipe-revealed button
     * deletes it.
     */
    interface OnClickItemListener {
        fun edit(bean: StatisticRecordBean)

        /**
         * position is the row's adapter position, so the caller can remove the row after sending
         * the delete.
         */
        fun deleted(bean: StatisticRecordBean, position: Int)
    }
}
