/*
 * Fills an already inflated follow-up record view from a ServiceFollowItem, all during
 * construction. The init block looks up child views by id inside mView. It writes text built from
 * the item's fields and from the logged-in user's info in KMConfig. reality_followup_date is
 * treated as seconds and scaled by 1000 for Date. When the other-info section is visible, it
 * attaches an adapter listing the item's medicines. mView must contain every id used here, or the
 * typed lookups fail at runtime.
 */
package com.app.kangaroo.utils

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.core.bean.showImage
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.MedicineInfo
import com.app.kangaroo.bean.ServiceFollowItem
import com.zee.base.BaseZAdapter
import com.zee.bean.DateStyle
import com.zee.extendobject.isVisible
import com.zee.utils.ZDateUtil
import com.zee.view.ZxRecyclerView
import java.util.Date

class ServiceFollowItemUtil(serviceFollowItem: ServiceFollowItem, var mView: View) {

    private fun findViewById(id: Int): TextView {
        return mView.findViewById<TextView>(id)
    }

    /**
     * The cast to T is unchecked, so the type the caller asks for must match the view at that id.
     */
    private fun <T : View> findView(id: Int): T {
        return mView.findViewById(id)
    }

    private fun setText(id: Int, character: CharSequence) {
        findView<TextView>(id).text = character
    }

    init {
        val view = findView<ImageView>(R.id.iv_head)
        val userInfo = KMConfig.userInfo
        // The avatar loads only when a user is logged in and has a non-empty photo path; otherwise
        // the ImageView keeps its current image.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.profile_photo)) {
            view.showImage(userInfo.profile_photo!!)
        }
        //设置时间
        setText(R.id.tv_data, "随访时间：" + ZDateUtil.DateToString(
                Date(serviceFollowItem.reality_followup_date * 1000),
                DateStyle.YYYY_MM_DD_CN))

        setText(com.yubinglabs.kangaroo.R.id.tv_baby_name, KMConfig.userInfo?.baby_name.toString())

        setText(com.yubinglabs.kangaroo.R.id.tv_weight, "体重:" + serviceFollowItem.weight + "KG")
        //cm
        setText(com.yubinglabs.kangaroo.R.id.tv_height, "身高:" + serviceFollowItem.height + "cm")
        //cm
        setText(com.yubinglabs.kangaroo.R.id.tv_head, "头围:" + serviceFollowItem.head_circumference + "cm")
        //喂养方式
        setText(R.id.tv_feeding_method, serviceFollowItem.feeding_methodTitle().toString())
        //母乳次/d
        setText(R.id.tv_breast_milk, serviceFollowItem.breast_milkValue() + "次/d")
        //ml/d
        setText(R.id.tv_milk_fortifiers, serviceFollowItem.milk_fortifiersValue() + "ml/d")
        //ml/d
        setText(R.id.tv_formula, serviceFollowItem.formulaValue() + "ml/d")
        //IU/d
        setText(R.id.tv_vitaminD, serviceFollowItem.vitaminDValue() + "IU/d")
        //mg/(kg*d)
        setText(R.id.tv_ferralia, serviceFollowItem.ferraliaValue() + "mg/(kg*d)")

        setText(R.id.tv_orther_intervention, serviceFollowItem.other_intervention.toString())
        //诊断
        setText(R.id.tv_diagnose, serviceFollowItem.diagnose.toString())
        // The medicine list is filled only when ll_other is currently visible and the list has
        // entries; otherwise the recycler is left untouched.
        val visible = findView<View>(com.yubinglabs.kangaroo.R.id.ll_other).isVisible()
        if (serviceFollowItem.medicine_list != null && visible && serviceFollowItem.medicine_list!!.isNotEmpty()) {
            //用药
            val recyclerView = findView<ZxRecyclerView>(R.id.recycler_medicine)
            recyclerView.adapter = object : BaseZAdapter<MedicineInfo>(serviceFollowItem.medicine_list) {
                override fun initViews(parentView: View?, location: Int) {
                    val bean = getBean()
                    // Only the first row shows the title header, so the list reads as one titled
                    // block.
                    setVisibleOrGone(isFirstItem, R.id.rl_title)
                    setText(R.id.tv_medicine_name, bean.medicine)
                    // Each row reads as frequency, then 每次 plus dosage, then usage, joined by
                    // commas.
                    setText(R.id.tv_medicine_value, bean.frequency + ",每次" + bean.dosage + "," + bean.usage)
                }

                override fun getLayoutResID(): Int {
                    return R.layout.activity_court_data_item
                }
            }
        }
    }
}
