/*
 * Drives a date-range selector. The label starts at offset 0. Each arrow click shifts index, calls
 * getProData for that offset from the fixed curDate, shows element 2 as the label, and hands
 * elements 0 and 1, parsed as Long, to loadData as start and end.
 */
package com.app.kangaroo.utils

import android.widget.ImageView
import android.widget.TextView
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.presenter.MainPresenter
import java.util.Date

class WeekSelectUtil(iv_left: ImageView, iv_right: ImageView, tv_vur_date: TextView,
                     type: Int) {

    /**
     * Offset from curDate; left adds one and right subtracts one, with no bound in either
     * direction.
     */
    var index: Int = 0
    var curDate = Date()

    init {
        tv_vur_date.text = KMDataUtils.getProData(curDate, 0)[2]
        iv_left.setOnClickListener {
            index++
            var proData = KMDataUtils.getProData(curDate, index)
            tv_vur_date.text = proData[2]
            loadData(proData[0]!!.toLong(), proData[1]!!.toLong(), type)
        }
        iv_right.setOnClickListener {
            index--
            var proData = KMDataUtils.getProData(curDate, index)
            loadData(proData[0]!!.toLong(), proData[1]!!.toLong(), type)
            tv_vur_date.text = proData[2]
        }
    }

    fun loadData(start_date: Long, end_date: Long, type: Int) {
        // Only types 3 to 6 trigger requests, and type 3 sends two; any other value loads nothing.
        when (type) {
            3 -> {
                //喂奶记录
                MainPresenter.record_milk_statistic(start_date, end_date)
                MainPresenter.record_milk_count(start_date, end_date)
            }
            6 -> {
                //服药记录
                CountDataPresenter.record_medicine_count(start_date, end_date)
            }
            5 -> {
                //粪便图表
                CountDataPresenter.record_faeces_count(start_date, end_date)

            }
            4 -> CountDataPresenter.record_food_count(start_date, end_date) //饮食数据

        }
    }


}
