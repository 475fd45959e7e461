/*
 * Shows pregnancy guidance for one week out of 40, chosen from a horizontal week strip or from a
 * picker dialog. Each selection rebuilds the strip with the chosen week marked and asks
 * MainPresenter.pregnancy_guidelines for that week. The answer arrives later as a
 * "pregnancy_guidelines" event and fills the baby, mother and nutrition text. Week numbers sent to
 * the presenter are 1-based while strip positions are 0-based, so every path adds or subtracts
 * one.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.adapter.PregnancyGuidelinesAdapter
import com.app.kangaroo.bean.GuidelinesTitleBean
import com.app.kangaroo.bean.PregnancyGuidelines
import com.app.kangaroo.presenter.MainPresenter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zee.extendobject.eventBusRegister
import kotlinx.android.synthetic.main.activity_pregnancy_guidelines.*
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 孕期指南
 */
class PregnancyGuidelinesActivity : BarBaseActivity(), PregnancyGuidelinesAdapter.OnItemClickListener {

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration comes before the first request below, so the event that answers it can be
        // received.
        eventBusRegister(this)
        setBarTitle("孕期指南")

        // The extra is a 1-based week; with the default of 0, getWeekData(-1) marks no week.
        val periodIndex = intent.getIntExtra("period_index", 0)

        rv_week.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_week.adapter = PregnancyGuidelinesAdapter(getWeekData(periodIndex - 1))
        rv_week.scrollToPosition(periodIndex - 1)
        (rv_week.adapter as PregnancyGuidelinesAdapter).setOnItemClickListener(this)
        // The value is sent as given because the extra is already 1-based.
        MainPresenter.pregnancy_guidelines(periodIndex.toString())
        iv_picker.setOnClickListener {
            // Only the week labels from this list are used, so the marked week passed in does not
            // matter.
            showPickerDialog(getWeekData(0))
        }
    }

    @SubscribeSimple("pregnancy_guidelines")
    fun onEventBusPregnancyGuidelines(data: PregnancyGuidelines) {
        tv_baby_state.text = data.baby_state
        tv_mother_state.text = data.mother_state
        tv_nutrition.text = data.nutrition
    }

    /**
     * Builds a fresh list of 40 items labelled week 1 to week 40 in Chinese, marking only the item
     * whose 0-based index equals state; a state outside 0..39 marks none.
     */
    fun getWeekData(state: Int): ArrayList<GuidelinesTitleBean> {
        val myData = ArrayList<GuidelinesTitleBean>()
        for (i in 0 until 40) {
            val dt = GuidelinesTitleBean()
            dt.week = "第${i + 1}周"
            dt.isSelect = state == i
            myData.add(dt)
        }
        return myData
    }

    override fun onItemClick(position: Int) {
        (rv_week.adapter as PregnancyGuidelinesAdapter).setNewData(getWeekData(position))
        // Tapping position 2, the third chip, marks index 2 and requests week "3".
        MainPresenter.pregnancy_guidelines((position + 1).toString())
    }

    /**
     * 选择时间条件弹框
     */
    fun showPickerDialog(titles: ArrayList<GuidelinesTitleBean>) {
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                (rv_week.adapter as PregnancyGuidelinesAdapter).setNewData(getWeekData(options1))
                rv_week.scrollToPosition(options1)
                MainPresenter.pregnancy_guidelines((options1 + 1).toString())
            }.build<String>()
        val myData = java.util.ArrayList<String>()
        for (dt in titles) {
            myData.add(dt.week)
        }
        pvOptions.setPicker(myData)
        pvOptions.show()
    }


    override fun getLayoutID() = R.layout.activity_pregnancy_guidelines
}
