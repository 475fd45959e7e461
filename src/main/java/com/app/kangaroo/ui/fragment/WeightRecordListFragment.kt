/*
 * Shows a child's posture records as three swipeable lists, which the subscriber fills from a
 * PostureStatisticBean's weights, heights and head_circumferences, with an empty-state panel shown
 * only when all three are empty. initViews registers the fragment on the event bus, builds one
 * RecOtherTypeAdapter per list with its own edit/delete listener and WeSwipe helper, prepares the
 * empty-state text and button, and then calls MainPresenter.record_posture_statistic(). A
 * PostureStatisticBean delivered under the "record_posture_statistic" key switches the empty panel
 * and refills every adapter. A "record_posture_success" event repeats the request, so the lists
 * are rebuilt from fresh statistics rather than patched.
 */
package com.app.kangaroo.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import cn.we.swipe.helper.WeSwipe
import com.app.core.base.BaseFragment
import com.app.kangaroo.R
import com.app.kangaroo.adapter.RecAdapter
import com.app.kangaroo.adapter.RecOtherTypeAdapter
import com.app.kangaroo.bean.PostureStatisticBean
import com.app.kangaroo.bean.StatisticRecordBean
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.activity.StatureRecordActivity
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.startActivityEx
import com.zee.utils.UIUtils
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTextView
import org.greenrobot.eventbus.SubscribeSimple

class WeightRecordListFragment : BaseFragment() {
    companion object {
        /**
         * Takes no parameters and attaches an empty Bundle, so the fragment reads no arguments.
         */
        fun newInstance(
        ): WeightRecordListFragment {
            val args = Bundle()
            val fragment = WeightRecordListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_list_record_weight
    }

    /**
     * These are lateinit, so the subscriber below would throw if it ran before initViews assigned
     * them; each adapter is bound to exactly one RecyclerView.
     */
    private lateinit var recAdapter: RecOtherTypeAdapter
    private lateinit var recAdapter2: RecOtherTypeAdapter
    private lateinit var recAdapter3: RecOtherTypeAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)

        // The panel stays hidden until the subscriber finds all three lists empty.
        view!!.findViewById<ConstraintLayout>(
            R.id.container_empty
        ).visibility = View.GONE

        recAdapter = RecOtherTypeAdapter(activity)
        recAdapter2 = RecOtherTypeAdapter(activity)
        recAdapter3 = RecOtherTypeAdapter(activity)

        // Edit opens StatureRecordActivity with the tapped bean under the "StatisticRecordBean"
        // extra; delete asks the presenter to remove the record by id and drops the row locally at
        // once, without waiting for a result.
        recAdapter.setOnClickItemListener(object : RecAdapter.OnClickItemListener {
            override fun edit(bean: StatisticRecordBean) {
                startActivity(
                    Intent(
                        context,
                        StatureRecordActivity::class.java,
                    ).putExtra(
                        "StatisticRecordBean",
                        bean
                    )
                )
            }

            override fun deleted(bean: StatisticRecordBean, position: Int) {
                MainPresenter.deleteChildRecordPosture(
                    id = bean.id
                )
                recAdapter.removeDataByPosition(position)
            }
        })
        view!!.findViewById<ZxRecyclerView>(R.id.recycler_record).adapter = recAdapter
        // The swipe helper is attached to the same RecyclerView that recAdapter fills and is then
        // given to the adapter.
        val weSwipe: WeSwipe = WeSwipe.attach(
            view!!.findViewById<RecyclerView>(R.id.recycler_record)
        )
        recAdapter.setWeSwipe(weSwipe)
        // Same wiring as the first list, but deletions remove rows from recAdapter2 and the helper
        // is attached to recycler_record_2.
        recAdapter2.setOnClickItemListener(object : RecAdapter.OnClickItemListener {
            override fun edit(bean: StatisticRecordBean) {
                startActivity(
                    Intent(
                        context,
                        StatureRecordActivity::class.java,
                    ).putExtra(
                        "StatisticRecordBean",
                        bean
                    )
                )
            }

            override fun deleted(bean: StatisticRecordBean, position: Int) {
                MainPresenter.deleteChildRecordPosture(
                    id = bean.id
                )
                recAdapter2.removeDataByPosition(position)
            }
        })
        view!!.findViewById<ZxRecyclerView>(R.id.recycler_record_2).adapter = recAdapter2
        val weSwipe2: WeSwipe = WeSwipe.attach(
            view!!.findViewById<RecyclerView>(R.id.recycler_record_2)
        )
        recAdapter2.setWeSwipe(weSwipe2)
        // Same wiring again for recAdapter3 and recycler_record_3.
        recAdapter3.setOnClickItemListener(object : RecAdapter.OnClickItemListener {
            override fun edit(bean: StatisticRecordBean) {
                startActivity(
                    Intent(
                        context,
                        StatureRecordActivity::class.java,
                    ).putExtra(
                        "StatisticRecordBean",
                        bean
                    )
                )
            }

            override fun deleted(bean: StatisticRecordBean, position: Int) {
                MainPresenter.deleteChildRecordPosture(
                    id = bean.id
                )
                recAdapter3.removeDataByPosition(position)
            }
        })
        view!!.findViewById<ZxRecyclerView>(R.id.recycler_record_3).adapter = recAdapter3
        val weSwipe3: WeSwipe = WeSwipe.attach(
            view!!.findViewById<RecyclerView>(R.id.recycler_record_3)
        )
        recAdapter3.setWeSwipe(weSwipe3)


        // Alternates grey explanatory sentences with bold black recommendations for weight, height
        // and head circumference; line breaks follow only the second and third recommendations.
        val stringBuilder = SimplifySpanBuild()
            .append(
                SpecialTextUnit("体重是早产儿生命体征的黄金指标，其变化直接映射营养代谢、疾病状态及神经发育潜能，建议：")
                    .setTextColor(UIUtils.getColor(R.color.color_999))
            )
            .append(
                SpecialTextUnit("每天一记录。")
                    .setTextColor(UIUtils.getColor(R.color.black))
                    .setTextStyle(Typeface.BOLD)
            )
            .append(
                SpecialTextUnit("身高是评估早产儿营养储备和骨骼发育质量的指标，建议")
                    .setTextColor(UIUtils.getColor(R.color.color_999))
            )
            .append(
                SpecialTextUnit("3个月内每月一记录。\n")
                    .setTextColor(UIUtils.getColor(R.color.black))
                    .setTextStyle(Typeface.BOLD)
            )
            .append(
                SpecialTextUnit("头围是评估早产儿神经发育的核心窗口指标，建议")
                    .setTextColor(UIUtils.getColor(R.color.color_999))
            )
            .append(
                SpecialTextUnit("3个月内每周一记录。\n")
                    .setTextColor(UIUtils.getColor(R.color.black))
                    .setTextStyle(Typeface.BOLD)
            )
        view!!.findViewById<TextView>(R.id.tv_empty).setText(
            stringBuilder.build()
        )
        // Unlike edit, this starts StatureRecordActivity with no bean extra.
        view!!.findViewById<ZxTextView>(R.id.btn_empty).setOnClickListener {
            startActivityEx(StatureRecordActivity::class.java)
        }


        // The initial data request; the result arrives in the subscriber below rather than as a
        // return value.
        MainPresenter.record_posture_statistic()
    }

    @SubscribeSimple("record_posture_statistic")
    fun record_posture_statistic(bean: PostureStatisticBean) {


        // The panel shows only when all three lists are empty. For example, one weight and no
        // heights or head circumferences keeps it hidden while lists two and three render empty.
        if (bean.weights.isEmpty() && bean.heights.isEmpty() && bean.head_circumferences.isEmpty()) {
            view!!.findViewById<ConstraintLayout>(
                R.id.container_empty
            ).visibility = View.VISIBLE
            // Sets the same click action initViews already set on this button.
            view!!.findViewById<ZxTextView>(R.id.btn_empty).setOnClickListener {
                startActivityEx(StatureRecordActivity::class.java)
            }
        } else {
            view!!.findViewById<ConstraintLayout>(
                R.id.container_empty
            ).visibility = View.GONE
        }
        // record type: 0 weight, 1 height, 2 head circumference
        recAdapter.setList(bean.weights, true, 0)
        // Each list is replaced and then refreshed; the third setList argument is the record type
        // code from the comment above (0, 1 or 2), so heights get 1 and head circumferences 2.
        recAdapter.proxyNotifyDataSetChanged()
        recAdapter2.setList(bean.heights, true, 1)
        recAdapter2.proxyNotifyDataSetChanged()
        recAdapter3.setList(bean.head_circumferences, true, 2)
        recAdapter3.proxyNotifyDataSetChanged()
    }


    /**
     * After any successful save, the whole statistic is requested again, so all three lists and
     * the empty panel are recomputed together.
     */
    @SubscribeSimple("record_posture_success")
    fun record_posture_success() {
        MainPresenter.record_posture_statistic()
    }
}
