/*
 * Shows one month's growth reminders. On setup it reads the month and a title id from the
 * arguments, then asks MainPresenter for that month's title list (only when the id is present) and
 * its physique ranges. Replies come back through string-keyed event bus subscribers, and every
 * handler ignores replies whose month differs from this fragment's month. A title-list reply fans
 * out into one content request per item or per subclass. Each content reply is routed by its type
 * to a text view or to one of four recycler views, and list1 and list2 gather rows for the two
 * titled sections across several replies.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.core.base.BaseFragment
import com.app.kangaroo.R
import com.app.kangaroo.bean.RemindContent
import com.app.kangaroo.bean.RemindMonthPhysique
import com.app.kangaroo.bean.RemindMonthTitleData
import com.app.kangaroo.bean.ReminderData
import com.app.kangaroo.presenter.MainPresenter
import com.zee.base.Z1RecyclerAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.view.ZxTextView
import org.greenrobot.eventbus.SubscribeSimple

class GrowthReminderFragment : BaseFragment() {
    /**
     * Read from the arguments in initViews. When it is null, no request is sent at all.
     */
    var month: String? = null
    var remind_evaluation_title_id: String? = null
    /**
     * Rows for the recycler_c section, built up across separate content replies because each
     * subclass request answers on its own; list2 plays the same role for recycler_d.
     */
    var list1 = mutableListOf<RemindContent>();
    var list2 = mutableListOf<RemindContent>();

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister()
        month = arguments?.getString(GrowthReminderMonth)
        remind_evaluation_title_id = arguments?.getString(GrowthReminderID)
        // The title request needs both the id and the month, while the physique request below
        // needs only the month.
        if (remind_evaluation_title_id != null) {
            month?.let { MainPresenter.getRemindMonthTitle(it, remind_evaluation_title_id!!) }
        }
        month?.let { MainPresenter.getRemindMonthPhysique(it) }
    }

    @SubscribeSimple("get_remind_month_title")
    fun get_remind_month_title(data: RemindMonthTitleData) {
        // Replies for any other month are dropped here, and the same check opens each handler.
        if (month != data.month) return
        // Both lists are emptied before the new content requests go out, so rows from an earlier
        // title list cannot mix with the new ones.
        list1.clear()
        list2.clear()
        month?.let { month ->
            data.list.forEach {
                // An item with its own type is requested directly, with an empty sub name.
                // Otherwise each subclass is requested with the subclass type, the item's title as
                // parent name and the subclass title as sub name. Items with neither a type nor
                // subclasses send nothing.
                if (it.type.isNotEmpty()) {
                    //请求内容
                    MainPresenter.getRemindMonthContent(month, it.type, it.title_name, "")
                } else {
                    if (it.subclass.isNotEmpty()) {
                        //请求
                        it.subclass.forEach { sub ->
                            MainPresenter.getRemindMonthContent(
                                month,
                                sub.type,
                                it.title_name,
                                sub.title_name
                            )
                        }
                    }
                }
            }
        }
    }

    @SubscribeSimple("get_remind_month_content")
    fun get_remind_month_content(data: ReminderData) {
        if (month != data.month) return
        // An empty reply returns early and leaves whatever is already on screen.
        if (data.list.isEmpty()) return
        // Type "1" shows only the first row's content.
        if (data.type == "1") {
            view?.findViewById<ZxTextView>(R.id.tv_content)!!.text = data.list[0].content
        } else if (data.type == "2") {
            //显示单文本 三级列表
            val adapter = object : Z1RecyclerAdapter<RemindContent>(R.layout.item_month_content) {
                override fun initViews(parentView: View, location: Int, bean: RemindContent) {
                    setText(R.id.tv_content, bean.content)
                }
            }
            // Each type "2" or "3" reply builds a fresh adapter, so a later reply of the same type
            // replaces the earlier rows rather than adding to them.
            view?.findViewById<RecyclerView>(R.id.recycler_a)!!.adapter = adapter
            adapter.setList(data.list)
        } else if (data.type == "3") {
            //显示单文本 三级列表 不展示二级标题
            val adapter = object : Z1RecyclerAdapter<RemindContent>(R.layout.item_month_content) {
                override fun initViews(parentView: View, location: Int, bean: RemindContent) {
                    setText(R.id.tv_content, bean.content)
                }
            }
            view?.findViewById<RecyclerView>(R.id.recycler_b)!!.adapter = adapter
            adapter.setList(data.list)
        } else {
            //特别样式 显示二级标题
            if (data.parentName.contains("\u8bed\u8a00\u53d1\u80b2")) {
                val adapter =
                    object : Z1RecyclerAdapter<RemindContent>(R.layout.item_month_content_2) {
                        override fun initViews(parentView: View, location: Int, bean: RemindContent) {
                            setText(R.id.tv_content, bean.content)
                            setText(R.id.tv_title, bean.subName)
                        }
                    }
                view?.findViewById<RecyclerView>(R.id.recycler_c)!!.adapter = adapter
                list1.addAll(data.list)
                adapter.setList(list1)
            } else if (data.parentName.contains("\u793e\u4f1a\u8ba4\u77e5\u53d1\u80b2")) {
                val adapter =
                    object : Z1RecyclerAdapter<RemindContent>(R.layout.item_month_content_2) {
                        override fun initViews(parentView: View, location: Int, bean: RemindContent) {
                            setText(R.id.tv_content, bean.content)
                            setText(R.id.tv_title, bean.subName)
                        }
                    }
                view?.findViewById<RecyclerView>(R.id.recycler_d)!!.adapter = adapter
                list2.addAll(data.list)
                adapter.setList(list2)
            }
        }
    }

    @SubscribeSimple("get_remind_month_physique")
    fun get_remind_month_physique(data: RemindMonthPhysique) {
        if (month != data.month) return
        data.boy.forEach {
            when (it.category) {
                "1" -> {
                    view?.findViewById<TextView>(R.id.tv_boy_1)!!.text = "${it.start} - ${it.end}kg"
                }
                "2" -> {
                    view?.findViewById<TextView>(R.id.tv_boy_2)!!.text = "${it.start} - ${it.end}cm"
                }
                else -> {
                    view?.findViewById<TextView>(R.id.tv_boy_3)!!.text = "${it.start} - ${it.end}cm"

                }
            }

        }
        data.girl.forEach {
            when (it.category) {
                "1" -> {
                    view?.findViewById<TextView>(R.id.tv_girl_1)!!.text = "${it.start} - ${it.end}kg"
                }
                "2" -> {
                    view?.findViewById<TextView>(R.id.tv_girl_2)!!.text = "${it.start} - ${it.end}cm"
                }
                else -> {
                    view?.findViewById<TextView>(R.id.tv_girl_3)!!.text = "${it.start} - ${it.end}cm"

                }
            }

        }
    }

    /**
     * Clears the accumulated rows when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        list1.clear()
        list2.clear()
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_growth_remdinder
    }

    companion object {
        const val GrowthReminderMonth = "growthremindermonth"
        const val GrowthReminderID = "growthreminderid"
        /**
         * The first parameter is stored as the title id and the second as the month, the two
         * values initViews reads back.
         */
        fun newInstance(type: String, _moth: String): GrowthReminderFragment {
            val args = Bundle();
            args.putString(GrowthReminderID, type);
            args.putString(GrowthReminderMonth, _moth);
            val fragment = GrowthReminderFragment()
            fragment.arguments = args;
            return fragment
        }
    }
}
