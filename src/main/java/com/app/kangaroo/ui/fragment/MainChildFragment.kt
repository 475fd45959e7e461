/*
 * Builds the baby tab from several requests whose answers come back as EventBus events, in any
 * order. Each handler fills its own card, and some keep the answer for the click listeners.
 * initViews wires the clicks, fills a 30-day date strip ending today and calls loadData, which
 * fires every request. onHiddenChanged and the record and service events fire some of them again.
 * The strip index set by the pager listener decides which day's records loadRecords asks for, and
 * the records handler checks answers against that same day, while a millisecond stamp lets only
 * the newest study-task answer through.
 */
package com.app.kangaroo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.TextUtils.TruncateAt
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.core.base.BaseFragment
import com.app.core.bean.UserInfo
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.ChildDetailItem
import com.app.kangaroo.bean.ChildRecordItem
import com.app.kangaroo.bean.DoorServiceDetailsBean
import com.app.kangaroo.bean.StandardContent
import com.app.kangaroo.bean.TcmStudyTaskStatus
import com.app.kangaroo.bean.UserRightsBean
import com.app.kangaroo.databinding.FragmentMainChildBinding
import com.app.kangaroo.databinding.ItemChildRecordDataBinding
import com.app.kangaroo.presenter.AppointVisitPresenter
import com.app.kangaroo.presenter.IMRepairManager
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.activity.DoorListActivity
import com.app.kangaroo.ui.activity.FeedingRecordsActivity
import com.app.kangaroo.ui.activity.GrowthReminderActivity
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.ui.activity.MyDataActivity2
import com.app.kangaroo.ui.activity.RecordBaseActivity
import com.app.kangaroo.ui.activity.RecordFoodActivity
import com.app.kangaroo.ui.activity.StatureRecordActivity
import com.app.kangaroo.ui.activity.old.RecordRelieveOneSelfActivity
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.base.BaseZAdapter
import com.zee.bean.DateStyle
import com.zee.dialog.MyDialogK
import com.zee.extendobject.eventBusRegister
import com.zee.utils.ZDateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 宝宝页
 * The services broadcast, the home-visit card with the rights left, the growth album and daily
 * care entries, the growth card with the standard of the corrected month, and the records of a
 * day picked in the date strip, with the quick-add sheet of MainActivity behind the record button.
 */
class MainChildFragment : BaseFragment() {

    private lateinit var binding: FragmentMainChildBinding

    /** The days of the date strip, oldest first; the last one is today. */
    private val days = ArrayList<Date>()
    /**
     * Index into days of the strip page shown. It starts at the last index, today, and drives both
     * loadRecords and the records filter.
     */
    private var selectedDay = 0
    private val recordAdapter = ChildRecordAdapter()
    /**
     * Kept from the door_service_details answer for the door card's click. It is null before the
     * answer arrives and after a cancellation, and then the click does nothing.
     */
    private var doorServiceDetails: DoorServiceDetailsBean? = null
    /**
     * Stamp of the newest study-task request; onEventBusTcmStudy drops answers carrying any other
     * value.
     */
    private var tcmRequestId = 0L
    /**
     * Kept from get_standard_content for the reminder click, which does nothing while this is
     * null.
     */
    private var standardContent: StandardContent? = null
    /** The baby the page was loaded for. */
    private var loadedBabyId: String? = null

    override fun getLayoutID(): Int = R.layout.fragment_main_child

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        binding = FragmentMainChildBinding.bind(view)

        // 记录：日期条与当天的记录
        initDays()
        binding.pagerDate.adapter = DayPagerAdapter()
        binding.pagerDate.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedDay = position
                loadRecords()
            }
        })
        // Opens the strip on its last page, today. selectedDay is set to the same index so
        // loadRecords reads today whether or not the listener fired.
        binding.pagerDate.currentItem = days.size - 1
        selectedDay = days.size - 1
        binding.recyclerData.adapter = recordAdapter
        // Only works when hosted by MainActivity; under another activity the as? cast gives null
        // and the tap does nothing.
        binding.tvRecord.setOnClickListener { (activity as? MainActivity)?.showDialog() }
        // Pull-to-refresh reloads everything; only the records handler stops the spinner.
        binding.swipeRefreshChild.setOnRefreshListener { loadData() }

        // 上门照护
        val doorEntry = View.OnClickListener {
            doorServiceDetails?.let { DoorListActivity.openActivity(it) }
        }
        binding.layoutDemonstration.setOnClickListener(doorEntry)
        binding.tvDoorService.setOnClickListener(doorEntry)

        // 成长相册
        binding.layoutGrowthAlbumEntry.setOnClickListener {
            // Passes the baby id, or an empty string when no user info is loaded, and the stored
            // access token.
            WebViewActivity.actionStartBabyAlbum(
                context, KMConfig.userInfo?.baby_id.orEmpty(), SharedPreferencesUtils.getString("access_token")
            )
        }
        // 每日照护（中医学习任务）
        binding.layoutDailyCare.setOnClickListener {
            // The token travels as a query parameter on the study page URL.
            WebViewActivity.actionStart(
                context, HostCommon.HOST_PATH + "/tcm-study/?token=" + SharedPreferencesUtils.getString("access_token")
            )
        }
        // 生长发育
        binding.bgGrowth.setOnClickListener { startActivity(MyDataActivity2::class.java) }
        binding.tvMoreInfo.setOnClickListener { startActivity(MyDataActivity2::class.java) }
        // 成长提醒
        val reminderEntry = View.OnClickListener {
            val content = standardContent ?: return@OnClickListener
            // Takes the number before the first 月 of corrected_age, so "3月12天" gives 3. Text
            // without 月 or without a leading number gives 0.
            val month = content.corrected_age.substringBefore("月").toIntOrNull() ?: 0
            GrowthReminderActivity.openActivity(month.toString(), content.curr_index)
        }
        binding.tvStandard.setOnClickListener(reminderEntry)
        binding.tvContent.setOnClickListener(reminderEntry)
        // 在线咨询
        binding.layoutOnline.setOnClickListener {
            IMRepairManager.openConsult(requireActivity(), KMConfig.userInfo?.im_groupid, "照护师咨询")
        }

        // Remembered before the first load so later user-info events can be compared with it.
        loadedBabyId = KMConfig.userInfo?.baby_id
        loadData()
    }

    /** Another baby picked on the home or mine page: the page is loaded again for it. */
    @SubscribeMainThread
    fun onEventBusUserInfo(userInfo: UserInfo) {
        // Reloads only when a baby was already loaded and the new one differs. With "a" loaded, an
        // event for "b" reloads and a second "a" does nothing; with nothing loaded yet, the id is
        // only recorded.
        if (loadedBabyId != null && userInfo.baby_id != loadedBabyId) loadData()
        loadedBabyId = userInfo.baby_id
    }

    /**
     * Fires all the page's requests at once; their answers arrive separately through the
     * subscribers below.
     */
    private fun loadData() {
        MainPresenter.services_broadcast()
        MainPresenter.user_rights()
        MainPresenter.getStandardContent()
        AppointVisitPresenter.getDoorServiceDetails()
        // The latest follow-up record ("followup_record") gives MainActivity the plan id of the sheet's 诊前必填 row.
        MainPresenter.followupRecord()
        loadTcmStudy()
        loadRecords()
    }

    /**
     * Coming back to the tab refreshes the study progress and the day's records, which other
     * screens may have changed. The other cards keep their last answers.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadTcmStudy()
            loadRecords()
        }
    }

    private fun loadTcmStudy() {
        // Each request gets a new millisecond stamp, so an answer to an earlier request that
        // arrives after a newer one was sent fails the requestId check.
        tcmRequestId = System.currentTimeMillis()
        MainPresenter.tcm_study_home(tcmRequestId)
    }

    /**
     * Fills days with 30 local midnights ending today. The calendar is cut to 00:00 and moved back
     * DAY_COUNT - 1 = 29 days, so days[0] is 29 days ago and days[29] is today.
     */
    private fun initDays() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        cal.add(Calendar.DATE, -(DAY_COUNT - 1))
        // Cleared first so a repeated call does not append a second run of days.
        days.clear()
        for (i in 0 until DAY_COUNT) {
            days.add(cal.time)
            cal.add(Calendar.DATE, 1)
        }
    }

    /** The records of the selected day; the answer comes back as "child_Record". */
    private fun loadRecords() {
        // selectedDay stays within 0..29, the indices initDays filled.
        val day = days[selectedDay]
        binding.tvDate.text = ZDateUtil.DateToString(day, DateStyle.YYYY_MM_DD_CN)
        // Sends the day's midnight both as a Date and as Unix seconds.
        MainPresenter.getRecords(day, day.time / 1000)
    }

    @SubscribeSimple("child_Record")
    fun onEventBusRecords(list: List<ChildRecordItem>) {
        // Answers may come late and out of order while the strip is swiped: one with records of another day only is not taken.
        val dayStart = days[selectedDay].time / 1000
        // Keeps an empty list, or one with at least one record_time in [dayStart, dayStart +
        // 86400), both in seconds. With dayStart 1000, a list holding only a record at 90000
        // belongs to another day and is ignored, which leaves the spinner and the shown list as
        // they were.
        if (list.isNotEmpty() && list.none { it.record_time - dayStart in 0 until 86400 }) return
        binding.swipeRefreshChild.isRefreshing = false
        // Replaces the rows with a mutable copy, then redraws the whole list.
        recordAdapter.setList(list.toMutableList())
        recordAdapter.notifyDataSetChanged()
        // Shows the empty placeholder instead of the list when the day has no records.
        binding.layoutRecordEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerData.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    @SubscribeSimple("updata_child_record")
    fun onEventBusRecordChanged() {
        // An edited record reloads only the selected day.
        loadRecords()
    }

    @SubscribeSimple("delete_child_record")
    fun onEventBusRecordDeleted() {
        // A deleted record reloads only the selected day.
        loadRecords()
    }

    @SubscribeSimple("services_broadcast")
    fun onEventBusBroadcast(list: List<String>) {
        // An empty list hides the card; the marquee line below is still set, to empty text.
        binding.cardBanner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // One scrolling line of every notice.
        val banner = binding.textBanner
        // The line is found by its tag, so repeated answers reuse one TextView instead of stacking
        // new ones in the banner.
        val line = banner.findViewWithTag<TextView>(BROADCAST_TAG) ?: TextView(context).also {
            it.tag = BROADCAST_TAG
            it.isSingleLine = true
            it.ellipsize = TruncateAt.MARQUEE
            // -1 repeats the marquee without end.
            it.marqueeRepeatLimit = -1
            banner.addView(it, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // The notices are joined with four spaces into one line.
        line.text = list.joinToString("    ")
        // A marquee only scrolls while its TextView is selected or focused.
        line.isSelected = true
    }

    @SubscribeSimple("user_rights")
    fun onEventBusRights(rights: UserRightsBean) {
        // door_service_number feeds both the home-visit remainder and the new-user tip.
        binding.tvDoorServiceRemain.text = "剩余${rights.door_service_number}次"
        binding.tvRightsTips.text = "在线咨询剩余${rights.im_qa_number}次，发育评估剩余${rights.assessment_number}次"
        binding.tvNewUserRightsTips.text = "免费上门服务剩余${rights.door_service_number}次"
    }

    @SubscribeSimple("door_service_details")
    fun onEventBusDoorService(bean: DoorServiceDetailsBean) {
        doorServiceDetails = bean
        // Null tags count as none.
        val tags = bean.tags.orEmpty()
        val views = listOf(binding.tvDemonstration1, binding.tvDemonstration2, binding.tvDemonstration3, binding.tvDemonstration4)
        // Shows one view per tag, up to four. With two tags the first two views show them and the
        // last two are hidden with empty text; tags past the fourth are not shown.
        views.forEachIndexed { i, tv ->
            tv.visibility = if (i < tags.size) View.VISIBLE else View.GONE
            tv.text = tags.getOrNull(i).orEmpty()
        }
        // is_appointment "1" shows the booked time; any other value shows the booking prompt.
        binding.tvDoorService.text = if (bean.is_appointment == "1") "已预约 ${bean.reservation_time}" else "预约上门服务"
    }

    @SubscribeSimple("door_service")
    fun onEventBusDoorServiceBooked() {
        // A booking changes both the door details and the rights left, so both are requested
        // again.
        AppointVisitPresenter.getDoorServiceDetails()
        MainPresenter.user_rights()
    }

    @SubscribeSimple("cancellation_service")
    fun onEventBusDoorServiceCancelled() {
        // Cleared so the door card's click does nothing until the fresh details arrive.
        doorServiceDetails = null
        onEventBusDoorServiceBooked()
    }

    @SubscribeSimple("get_standard_content")
    fun onEventBusStandard(content: StandardContent) {
        standardContent = content
        binding.tvStandard.text = content.standard_2
        binding.tvContent.text = content.remind?.content.orEmpty()
    }

    @SubscribeSimple("tcm_study_home")
    fun onEventBusTcmStudy(status: TcmStudyTaskStatus) {
        if (status.requestId != tcmRequestId) return
        // An invalid status blanks the counter text but leaves the bar as last set.
        if (!status.isValid) {
            binding.tvDailyCareProgress.text = ""
            return
        }
        // Max is kept at 1 or more, so a total of 0 still gives the bar a positive range.
        binding.progressDailyCare.max = status.total.coerceAtLeast(1)
        binding.progressDailyCare.progress = status.completed
        binding.tvDailyCareProgress.text = "${status.completed}/${status.total}"
    }

    @SubscribeSimple("tcm_study_progress_refresh")
    fun onEventBusTcmStudyRefresh() {
        loadTcmStudy()
    }

    /** Opens a record in the screen that made it. */
    private fun openRecord(item: ChildRecordItem) {
        // The branches are tried in order. A non-blank event_type goes to the feeding timeline
        // whatever its template_id, and template ids other than 1 to 5 open nothing.
        when {
            // Care events (feeding, bowel) are kept on the feeding timeline of their day.
            item.event_type.isNotBlank() || item.template_id == "1" -> {
                val intent = Intent(activity, FeedingRecordsActivity::class.java)
                // The feeding timeline gets only the time, not the record id.
                intent.putExtra("record_time", item.record_time)
                startActivity(intent)
            }
            item.template_id == "2" -> {
                val intent = Intent(activity, RecordFoodActivity::class.java)
                intent.putExtra("record_id", item.record_id)
                intent.putExtra("record_time", item.record_time)
                startActivity(intent)
            }
            // Template 3 opens RecordBaseActivity with its label, the record id and the time.
            item.template_id == "3" -> RecordBaseActivity.openActivity(3, "用药", item.record_id, item.record_time)
            item.template_id == "4" -> {
                val intent = Intent(activity, RecordRelieveOneSelfActivity::class.java)
                intent.putExtra("record_id", item.record_id)
                intent.putExtra("record_time", item.record_time)
                startActivity(intent)
            }
            item.template_id == GROWTH_TEMPLATE -> {
                val intent = Intent(activity, StatureRecordActivity::class.java)
                // The whole item is passed as an extra rather than its id.
                intent.putExtra("childRecordItem", item)
                startActivity(intent)
            }
        }
    }

    /**
     * Asks for confirmation, then deletes in the same order of checks as openRecord: care events
     * first, then growth records, then every other template.
     */
    private fun deleteRecord(item: ChildRecordItem) {
        MyDialogK.init(R.layout.dialog_delete_record) {
            // The record's template name fills the question.
            setText(R.id.tv_content, "确定删除这条${item.template_name}吗？")
            setOnClickListenerAndDismiss(R.id.tv_no)
            setOnClickListenerAndDismiss(R.id.tv_yes) {
                when {
                    item.event_type.isNotBlank() -> MainPresenter.deleteCareEventFeedingRecord(item.record_id)
                    item.template_id == GROWTH_TEMPLATE -> MainPresenter.deleteChildRecordPosture(id = item.record_id)
                    else -> MainPresenter.deleteChildRecord(item.record_id)
                }
            }
        }.setMarginLeftAndRight(40).show()
    }

    /** One record: its name, time, details and note, with edit and delete. */
    private inner class ChildRecordAdapter : BaseZAdapter<ChildRecordItem>() {
        override fun getLayoutResID(): Int = R.layout.item_child_record_data

        override fun initViews(parentView: View, location: Int) {
            val item = bean
            // The row's views are looked up once, while its detail list is still empty: the detail
            // rows carry a tv_title of their own.
            val row = parentView.getTag(R.id.recycler_a) as? ItemChildRecordDataBinding
                ?: ItemChildRecordDataBinding.bind(parentView).also { parentView.setTag(R.id.recycler_a, it) }
            row.tvTitle.text = item.template_name
            // record_time is in seconds, so it is multiplied by 1000 for Date and shown as 24-hour
            // HH:mm.
            row.tvDate.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(item.record_time * 1000))
            row.tvDesOther.text = item.additional_text
            // The note is hidden when it is null or empty.
            row.tvDesOther.visibility = if (TextUtils.isEmpty(item.additional_text)) View.GONE else View.VISIBLE
            // A new layout manager and detail adapter are made on every bind, so a recycled row
            // never keeps the previous record's details.
            row.recyclerA.layoutManager = LinearLayoutManager(parentView.context)
            row.recyclerA.adapter = object : BaseZAdapter<ChildDetailItem>(item.detail) {
                override fun getLayoutResID(): Int = R.layout.item_child_record_detail

                override fun initViews(parentView: View, location: Int) {
                    setText(R.id.tv_title, bean.subject_name)
                    setText(R.id.tv_des, bean.getContentFormat())
                }
            }
            // The click listeners capture this bind's item, replacing those of the row's earlier
            // record.
            row.viewEdit.setOnClickListener { openRecord(item) }
            row.viewDelete.setOnClickListener { deleteRecord(item) }
        }
    }

    /** The date strip: one page a day, month and day over the weekday. */
    private inner class DayPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = days.size

        /**
         * instantiateItem returns the page view itself, so the match is by identity.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = LayoutInflater.from(container.context).inflate(R.layout.item_child_date, container, false)
            val day = days[position]
            item.findViewById<TextView>(R.id.tv_month).text = SimpleDateFormat("MM月dd日", Locale.CHINA).format(day)
            item.findViewById<TextView>(R.id.tv_week).text =
                if (position == days.size - 1) "今天" else WEEK[Calendar.getInstance().apply { time = day }.get(Calendar.DAY_OF_WEEK) - 1]
            // Tapping a day pages to it; the page listener then updates selectedDay and loads that
            // day.
            item.setOnClickListener { binding.pagerDate.currentItem = position }
            container.addView(item)
            return item
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

    companion object {
        /**
         * Length of the date strip; initDays and the last-page index both depend on it.
         */
        private const val DAY_COUNT = 30
        /**
         * Tag that marks the banner's marquee line.
         */
        private const val BROADCAST_TAG = "services_broadcast"
        /** template_id of the growth records in the day's list. */
        private const val GROWTH_TEMPLATE = "5"
        private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }
}
