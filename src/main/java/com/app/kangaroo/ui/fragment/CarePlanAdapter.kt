/*
 * Binds care-plan task rows. Each row shows the title and description text, a check box that
 * mirrors is_done, and a click that opens the task's plan page in a web view with the stored
 * access token appended. Toggling the box writes is_done into the fragment's planAdapter list
 * entry at that position. After a 100 ms delay it sends the new state to MainPresenter, re-sorts
 * that list by id and then by done state, and redraws every row. The fragment's planAdapter and
 * view must be non-null whenever a box is toggled.
 */
package com.app.kangaroo.ui.fragment

import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.app.core.R
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.bean.CarePlanTasksBean
import com.app.kangaroo.presenter.MainPresenter
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.base.BaseZAdapter

class CarePlanAdapter(private val fragment: MainServiceFragment) : BaseZAdapter<CarePlanTasksBean>() {

    override fun getLayoutResID(): Int {
        return com.app.kangaroo.R.layout.item_main_plan
    }

    override fun initViews(view: View, position: Int) {
        val tvTitle = textViewById(R.id.tv_title)
        tvTitle.text = bean.title
        textViewById(com.app.kangaroo.R.id.tv_what).text = bean.what
        val checkBox: CheckBox = viewById(com.app.kangaroo.R.id.btn_radio) as CheckBox
        // Clearing the listener before setting isChecked keeps a recycled view's old listener from
        // firing during the rebind and writing the previous row's state.
        checkBox.setOnCheckedChangeListener(null)
        Log.d("test","initViews: is_done "+bean.is_done+" pos $position")
        // Only is_done == 1 counts as done, so a value of 0 or 2 binds unchecked.
        val checked = 1 == bean.is_done
        checkBox.isChecked = checked
        if (checked) {
            tvTitle.setTextColor(Color.parseColor("#999999"))
        } else {
            tvTitle.setTextColor(Color.parseColor("#000000"))
        }
        // The flags are assigned rather than or-ed, so a recycled title never keeps the
        // strike-through from a row that was bound to it earlier.
        tvTitle.paint.flags = if (checked) {
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            0
        }
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val bean = fragment.planAdapter!!.list[position] as CarePlanTasksBean
            checkBox.setChecked(isChecked)
            if (isChecked) {
                bean.is_done = 1
            } else {
                bean.is_done = 0
            }
            Log.d("test","initViews2: is_done "+this@CarePlanAdapter.bean.is_done+" pos $position")
            tvTitle.paint.flags = if (isChecked) {
                0
            } else {
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }

            // Posting on the plan RecyclerView defers the network call, sort and notify by 100 ms,
            // so they run after the current check-change handling returns.
            fragment.view!!.findViewById<RecyclerView>(com.app.kangaroo.R.id.recycler_plan).postDelayed({
                MainPresenter.put_care_plan_task(bean.id, bean.is_done.toString())
                val list = fragment.planAdapter!!.list as MutableList<CarePlanTasksBean>
                if (list.size > 1) {
                    // sortWith is stable, so this ascending id order survives the done-state sort
                    // below.
                    list.sortWith ({ o1, o2 ->
                        val compare = o1.id
                        val compare1 = o2.id
                        compareValues(compare, compare1)
                    })
                }
                // done tasks go to the end, keeping the id order within each group
                val listApp = fragment.planAdapter!!.list as MutableList<CarePlanTasksBean>
                if (listApp.size > 1) {
                    // compareValues orders false before true, so ids 1 (done), 2 and 3 (done) end
                    // up as 2, 1, 3.
                    listApp.sortWith ({ o1, o2 ->
                        val compare = o1.is_done == 1
                        val compare1 = o2.is_done == 1
                        compareValues(compare, compare1)
                    })
                }
                // Rebinding every row re-runs initViews, which reapplies the colour and
                // strike-through from the sorted is_done values.
                fragment.planAdapter!!.notifyDataSetChanged()
            }, 100)
        }
        // The row's own task: bean is whichever row was bound last by the time of the tap.
        val task = bean
        // The token is joined with "&", so plan_url is expected to already carry a query string;
        // for example "…?id=5" becomes "…?id=5&token=…".
        view.setOnClickListener { WebViewActivity.actionStart(context, task.plan_url+"&token=${SharedPreferencesUtils.getString("access_token")}") }
    }
}
