/*
 * Shows the records of the MainItem passed under "data" in a list, then asks MainPresenter for its
 * comments. When an AdviceAndCommentBean arrives on the event bus, a footer with its advice and
 * comment text is added to the list. Tapping the add button, or receiving a RecordItem tagged
 * "recordItem", opens a record activity for the item, and task_classname decides which activity
 * that is.
 */
package com.app.kangaroo.ui.activity.old

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.adapter.RecordInfoAdapter
import com.app.kangaroo.bean.AdviceAndCommentBean
import com.app.kangaroo.bean.MainItem
import com.app.kangaroo.bean.RecordItem
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.activity.RecordBaseActivity
import com.zee.adapter.RecyclerViewViewAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTextView
import java.io.Serializable
import org.greenrobot.eventbus.SubscribeMainThread

class RecordDetailListActivity : BarBaseActivity() {
    override fun getLayoutID(): Int = R.layout.activity_data_info
    lateinit var mMainItem: MainItem
    override fun initViews(savedInstanceState: Bundle?) {
        // Registration comes before getComment is called at the end of this method, so a reply
        // posted on the bus can reach this activity.
        eventBusRegister(this)
        // A missing extra or one of another type makes this cast throw, so callers must always put
        // a MainItem under "data".
        mMainItem = intent.getSerializableExtra("data") as MainItem
        setBarTitle("${mMainItem.task_classname}记录")
        // Calls the no-argument overload below, which reads mMainItem and so must run after it is
        // assigned.
        initViews()
        MainPresenter.getComment(mMainItem)
    }

    fun initViews() {
        findViewById<ZxRecyclerView>(R.id.recycler_data).apply {
            adapter = RecordInfoAdapter(mMainItem.records)
        }
        findViewById<ZxTextView>(R.id.tv_add_new_record).setOnClickListener {
            // A null RecordItem means no existing record is sent on.
            startActivity(mMainItem, null)
        }
    }

    @SubscribeMainThread
    fun onEventBusData(adviceAndCommentBean: AdviceAndCommentBean) {
        // Every delivered event calls addFooterView again, so a second reply leads to a second
        // call.
        findViewById<ZxRecyclerView>(R.id.recycler_data).addFooterView(object :
            RecyclerViewViewAdapter() {
            override fun initViews() {
                findViewById<TextView>(R.id.tv_advice).text = adviceAndCommentBean.doctor_advice
                findViewById<TextView>(R.id.tv_comment).text = adviceAndCommentBean.record_comment
            }

            override fun getLayoutResID(): Int = R.layout.layout_advice_comment

        })
    }

    @SubscribeMainThread(tag = "recordItem")
    fun onEvenShowItemInfo(recordItem: RecordItem) {
        startActivity(mMainItem, recordItem)
    }

    /**
     * The choice depends only on the class name: one containing 便 opens
     * RecordRelieveOneSelfActivity, and any other name opens RecordBaseActivity. The item is put
     * under "item" only when it is not null.
     */
    fun startActivity(mainItem: MainItem, recordItem: RecordItem?) {
        val intent: Intent =
            if (mainItem.task_classname.contains("便")) Intent(this, RecordRelieveOneSelfActivity::class.java) else
                Intent(this, RecordBaseActivity::class.java)
        intent.putExtra("data", mainItem as Serializable)

        recordItem?.run {
            intent.putExtra("item", this as Serializable)
        }
        startActivity(intent)
    }
}
