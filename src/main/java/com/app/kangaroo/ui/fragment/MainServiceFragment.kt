/*
 * Drives the home service page: initViews binds the views and wires every click, and showUserInfo
 * picks the pregnancy or baby layout and starts loadData. loadData asks MainPresenter and
 * CountDataPresenter for each card's data, and the answers come back as EventBus events to the
 * subscriber methods, which fill the views. The chart range min/max is shared with
 * ChartLoadedAction, ChartMoveOverAction and configureSeriesDataArray. tipsList is one list object
 * held by this fragment, the tips adapter and the gallery layout config. After a save or a join, a
 * subscriber asks the presenters again, so each card reloads through the same event path.
 */
package com.app.kangaroo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.core.base.BaseFragment
import com.app.core.bean.UserInfo
import com.app.core.bean.showImage
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.kangaroo.R
import com.app.kangaroo.adapter.HomeAdapter
import com.app.kangaroo.adapter.TipsTitleAdapter
import com.app.kangaroo.bean.BodyInfo
import com.app.kangaroo.bean.CarePlanTasksBean
import com.app.kangaroo.bean.DoctorBean
import com.app.kangaroo.bean.HomeBannerBean
import com.app.kangaroo.bean.HomeNoteBean
import com.app.kangaroo.bean.MainBean
import com.app.kangaroo.bean.PregnancyTips
import com.app.kangaroo.bean.RecordPostureTodayBean
import com.app.kangaroo.bean.ServiceRecord
import com.app.kangaroo.bean.TeamBean
import com.app.kangaroo.bean.TipsTitle
import com.app.kangaroo.bean.UserRightsBean
import com.app.kangaroo.databinding.FragmentMainHomeBBinding
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.presenter.IMRepairManager
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.presenter.UserPresenter
import com.app.kangaroo.ui.activity.FlowUpSubscribeActivity
import com.app.kangaroo.ui.activity.MyDataActivity2
import com.app.kangaroo.ui.activity.PregnancyGuidelinesActivity
import com.app.kangaroo.ui.dialog.SinglePermissionDialog
import com.app.kangaroo.ui.weight.MeasureWeightActivity
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAMoveOverEventModel
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataElement
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AADataLabels
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle
import com.hyphenate.easeim.section.base.WebViewActivity
import com.lorvalia.x.gallerylayoutmanager.GalleryLayoutManager
import com.zee.bean.DateStyle
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.postDelayed
import com.zee.extendobject.showToastShort
import com.zee.popupWindow.MyPopupWindow
import com.zee.utils.ZDateUtil
import java.util.Date
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 首页（服务）
 * Shows the baby's title, the banner, the follow-up appointment, the weight card with its growth
 * chart and the scale entry, the pregnancy tips (pregnancy_stage 1), the care team with the
 * consultation entry, the rights, the evaluation note, the record menu and today's care plan.
 */
class MainServiceFragment : BaseFragment() {

    /**
     * Bound in initViews from the fragment's root view; every subscriber writes its result through
     * it.
     */
    private lateinit var binding: FragmentMainHomeBBinding

    /** The x range of the growth chart; ChartLoadedAction and ChartMoveOverAction read and set it. */
    var min = 0
    /**
     * Starts at 0..36 and is replaced by CountDataPresenter.currentMin/currentMax each time the
     * posture chart is drawn.
     */
    var max = 36

    /** 今日照护计划 */
    var planAdapter: CarePlanAdapter? = null

    /**
     * TipsTitleAdapter and TipsLayoutManagerConfig receive this same object, so it is only ever
     * changed in place with clear and addAll; assigning a new list would leave both of them on the
     * old one.
     */
    private val tipsList = ArrayList<TipsTitle>()

    /** The baby and stage the page was last loaded for. */
    private var loadedKey: String? = null

    override fun getLayoutID(): Int = R.layout.fragment_main_home_b

    /**
     * Runs once per view; the click handlers and adapters set here must exist before showUserInfo
     * fires the first requests at the end.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        binding = FragmentMainHomeBBinding.bind(view)

        // 切换宝宝（多胞胎）
        binding.ivTitleDrop.setOnClickListener { showChildList(it) }
        // The drop arrow, the floating title's arrow and the title text all open the same baby
        // chooser.
        binding.ivFlexDrop.setOnClickListener { showChildList(it) }
        binding.tvTitle.setOnClickListener { showChildList(it) }
        // The floating title shows once the page has scrolled past the title bar.
        binding.mNeScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.rlFlexView.visibility =
                if (scrollY > binding.containerTitle.height) View.VISIBLE else View.GONE
        })

        // 随访预约
        binding.btnSureNoTime.setOnClickListener { startActivity(FlowUpSubscribeActivity::class.java) }
        binding.btnSureTime.setOnClickListener { startActivity(FlowUpSubscribeActivity::class.java) }
        binding.btnChange.setOnClickListener { startActivity(FlowUpSubscribeActivity::class.java) }

        // 体重秤：先说明并申请蓝牙和定位权限
        val scaleEntry = View.OnClickListener {
            // The scale is not opened directly: the dialog explains the Bluetooth and location
            // need first, and its confirm action is given this fragment.
            SinglePermissionDialog(
                requireContext(), "蓝牙和定位权限",
                "袋鼠照护需要获取蓝牙和定位权限，用于连接体重秤测量宝宝体重。",
                LocationPermissionConfirm(this)
            ).show()
        }
        // The icon and the text of the scale title share one listener, so both show the permission
        // dialog.
        binding.icHomeDataScaleTitle.setOnClickListener(scaleEntry)
        binding.tvHomeDataScaleTitle.setOnClickListener(scaleEntry)

        // 生长曲线
        binding.viewAAChartView.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView?) {
                // Once the chart's page has loaded, the action is built with this fragment so it
                // can use min and max.
                ChartLoadedAction(this@MainServiceFragment).invoke()
            }

            override fun chartViewMoveOverEvent(aaChartView: AAChartView?, message: AAMoveOverEventModel?) {
                // Move-over events without both bounds carry no range and are dropped.
                if (message?.min == null || message.max == null) return
                // Posted with zero delay, so the range update runs after this chart callback
                // returns instead of inside it.
                postDelayed(0, ChartMoveOverAction(this@MainServiceFragment, message))
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView?,
                messageModel: AAMoveOverEventMessageModel?
            ) {
            }
        })
        binding.tvGrowUpTitle.setOnClickListener {
            val intent = Intent(activity, MyDataActivity2::class.java)
            // Tab index 3 of MyDataActivity2 is opened from the growth title.
            intent.putExtra(MyDataActivity2.EXTRA_INITIAL_TAB, 3)
            startActivity(intent)
        }

        // 孕期：每日提示标题滑动选择
        binding.rvTitles.layoutManager =
            GalleryLayoutManager.create(TipsLayoutManagerConfig(tipsList, this))
        binding.rvTitles.adapter = TipsTitleAdapter(tipsList)
        binding.yztxLin.setOnClickListener { openPregnancyGuidelines() }

        // 照护团队与咨询
        binding.tvCall.setOnClickListener {
            // The group id comes from the cached user, so it is null when no user is cached.
            IMRepairManager.openConsult(requireActivity(), KMConfig.userInfo?.im_groupid, "照护师咨询")
        }
        binding.containerDoctor.setOnClickListener {
            // The input dialog appears only when the team has no doctor; with a doctor assigned,
            // the click does nothing.
            if (MainPresenter.teamBean?.doctor_info == null) {
                MyDialog.init(ConsultationChatInputAdapter()).setMarginLeftAndRight(40).show()
            }
        }
        binding.tvNewUserRights.setOnClickListener {
            // The rights page is a web page under the common host path.
            WebViewActivity.actionStart(context, HostCommon.HOST_PATH + "/rights")
        }

        // 记录菜单
        binding.recyclerData.adapter = HomeAdapter()

        // 照护计划
        planAdapter = CarePlanAdapter(this)
        binding.recyclerPlan.layoutManager = LinearLayoutManager(context)
        // Care plan rows are shown through planAdapter, which onEventBusCarePlan fills.
        binding.recyclerPlan.adapter = planAdapter

        // The page loads once the user is known (the cached one, or the one MainActivity fetches).
        KMConfig.userInfo?.let { showUserInfo(it) }
    }

    /**
     * Every request of the page; their answers arrive through the subscribers below. The pregnancy
     * tips take the place of the follow-up, weight and growth cards in pregnancy_stage 1.
     */
    private fun loadData(pregnancy: Boolean) {
        // These six cards are requested in both stages.
        MainPresenter.getHomeBanner()
        MainPresenter.user_rights()
        MainPresenter.user_evaluate_ad()
        MainPresenter.teamInfo()
        MainPresenter.carePlanTasks()
        MainPresenter.getMainMenuData()
        // Pregnancy asks only for the tip titles; pregnancy_tips is requested later, once a title
        // is chosen.
        if (pregnancy) {
            MainPresenter.tips_title()
        } else {
            MainPresenter.next_followup()
            MainPresenter.record_posture_today()
            CountDataPresenter.followup_appoint()
        }
    }

    override fun onResume() {
        // The unread badge is refreshed on every resume.
        super.onResume()
        // Back from a chat: the unread count is read again.
        MessageReceivedRefresh(this).invoke()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments switched by show/hide get no onResume, so the badge and the care plan are
        // refreshed here when the page shows again.
        if (!hidden) {
            MessageReceivedRefresh(this).invoke()
            MainPresenter.carePlanTasks()
        }
    }

    private fun showChildList(anchor: View) {
        // The list only matters for accounts with more than one baby.
        if ((KMConfig.multiple_baby?.size ?: 0) < 2) return
        // Alpha 1.0 leaves the background undimmed behind the chooser.
        MyPopupWindow.init(ChildListPopup(this)).setBgAlpha(1.0f).showCenter(anchor)
    }

    private fun openPregnancyGuidelines() {
        // The tapped title wins; otherwise today's tip is used, and with neither the week falls
        // back to 1.
        val tips = tipsList.firstOrNull { it.isSelect } ?: tipsList.firstOrNull { it.is_today == 1 }
        // period_index of a tip is the day of pregnancy (0 based); the guide takes the week, 1 to 40.
        val day = tips?.period_index?.toIntOrNull() ?: 0
        val intent = Intent(activity, PregnancyGuidelinesActivity::class.java)
        // Day 20 gives 20 / 7 + 1 = 3; day 300 gives 43, clamped to 40; a missing or non-numeric
        // index gives 0, hence week 1.
        intent.putExtra("period_index", (day / 7 + 1).coerceIn(1, 40))
        startActivity(intent)
    }

    /** 打开体重秤测量 */
    fun startMeasureWeight() {
        // Opens the scale measuring screen.
        startActivity(MeasureWeightActivity::class.java)
    }

    @SubscribeMainThread
    fun onEventBusUserInfo(userInfo: UserInfo) {
        // Each new UserInfo repaints the header; data reloads only when the baby or stage changed.
        showUserInfo(userInfo)
    }

    private fun showUserInfo(userInfo: UserInfo) {
        // show_baby_name is preferred, and baby_name is used when it is blank.
        val name = userInfo.show_baby_name.ifBlank { userInfo.baby_name }
        binding.tvTitle.text = name
        binding.tvFlexTitle.text = name
        // sex 2 gets the girl icon; every other value gets the default icon.
        val icon = if (userInfo.sex == 2) R.drawable.ic_home_user_girl else R.drawable.ic_home_user
        binding.ivTitle.setImageResource(icon)
        binding.ivFlexTitle.setImageResource(icon)
        // The drop arrows show only with two or more babies, the same rule that showChildList
        // enforces.
        val several = (KMConfig.multiple_baby?.size ?: 0) > 1
        binding.ivTitleDrop.visibility = if (several) View.VISIBLE else View.GONE
        binding.ivFlexDrop.visibility = if (several) View.VISIBLE else View.GONE
        binding.tvCorrectedAge.text = userInfo.corrected_age

        val pregnancy = userInfo.pregnancy_stage == 1
        binding.clPregnancy.visibility = if (pregnancy) View.VISIBLE else View.GONE
        binding.clChart.visibility = if (pregnancy) View.GONE else View.VISIBLE
        binding.llWeight.visibility = if (pregnancy) View.GONE else View.VISIBLE
        // Outside pregnancy the follow-up card keeps its current state, because
        // onEventBusNextFollowup alone decides it.
        binding.layoutUploadtime.visibility = if (pregnancy) View.GONE else binding.layoutUploadtime.visibility
        // Loaded again for another baby (picked in ChildListPopup) or another stage.
        val key = userInfo.baby_id + "/" + userInfo.pregnancy_stage
        if (key != loadedKey) {
            loadedKey = key
            loadData(pregnancy)
        }
        // due_date is in seconds and becomes milliseconds for Date; 0 or less leaves the previous
        // text.
        if (userInfo.due_date > 0) {
            binding.tvEdd.text = "预产期：" + ZDateUtil.DateToString(Date(userInfo.due_date * 1000), DateStyle.YYYY_MM_DD)
        }
    }

    @SubscribeSimple("home_banner")
    fun onEventBusBanner(list: List<HomeBannerBean>) {
        // An empty list hides the banner but still gets an adapter.
        binding.bannerNews.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.bannerNews.setBannerAdapter(HomeBannerAdapter(list))
    }

    @SubscribeSimple("service_next_followup")
    fun onEventBusNextFollowup(record: ServiceRecord) {
        // A blank id means there is no next follow-up, so the card is hidden and nothing else is
        // filled.
        if (record.id.isBlank()) {
            binding.layoutUploadtime.visibility = View.GONE
            return
        }
        binding.layoutUploadtime.visibility = View.VISIBLE
        binding.tvFzName.text = record.followup_content
        binding.tvFollowupContent.text = record.followup_content
        // A follow-up date of 0 or less leaves the time line empty.
        binding.tvFzLastTime.text = if (record.followup_date > 0) "随访时间：" + record.getTime() else ""
        // A positive appoint_date shows the booked layout with its time; otherwise the not-booked
        // layout shows with the time cleared.
        if (record.appoint_date > 0) {
            binding.layoutSureTime.visibility = View.VISIBLE
            binding.layoutNoTime.visibility = View.GONE
            binding.tvGhTime.text = record.getAlreadyTime()
        } else {
            binding.layoutSureTime.visibility = View.GONE
            binding.layoutNoTime.visibility = View.VISIBLE
            binding.tvGhTime.text = ""
        }
    }

    @SubscribeSimple("upDateTimeSuccess")
    fun onEventBusAppointChanged() {
        // After an appointment changes, the next follow-up is fetched again so the card shows the
        // new time.
        MainPresenter.next_followup()
    }

    @SubscribeSimple("record_posture_today")
    fun onEventBusPostureToday(bean: RecordPostureTodayBean) {
        binding.tvBirthWeight.text = kg(bean.birth_weight)
        binding.tvLastWeight.text = kg(bean.last_weight)
        binding.tvWeight.text = kg(bean.today_weight)
        binding.tvLastDate.text = if (bean.last_record_date > 0) {
            ZDateUtil.DateToString(Date(bean.last_record_date * 1000), DateStyle.YYYY_MM_DD)
        } else {
            "-"
        }
        // A percentile of "50" is shown as "P50"; blank becomes "-".
        binding.tvLastWeightPercentage.text =
            if (bean.weight_percentage.isBlank()) "-" else "P${bean.weight_percentage}"
        // The target needs both bounds: [2.5, 3.1] becomes "2.5-3.1kg", and fewer than two entries
        // become "-".
        binding.tvWeightTarget.text =
            if (bean.weight_target.size >= 2) "${bean.weight_target[0]}-${bean.weight_target[1]}kg" else "-"
        binding.tvWeightDesc.text = bean.weight_desc
        binding.tvGrowUp.text = bean.weight_keynote
    }

    /**
     * For example, "3.2" becomes "3.2kg", while null or blank becomes "-".
     */
    private fun kg(value: String?) = if (value.isNullOrBlank()) "-" else "${value}kg"

    @SubscribeSimple("record_weight_success")
    fun onEventBusWeightSaved() {
        // A scale weighing refreshes the same cards as a manual posture record.
        onEventBusPostureSaved()
    }

    @SubscribeSimple("record_posture_success")
    fun onEventBusPostureSaved() {
        // The weight card and the follow-up appointment count are re-requested after a record is
        // saved.
        MainPresenter.record_posture_today()
        CountDataPresenter.followup_appoint()
    }

    @SubscribeSimple("record_posture")
    fun onEventBusPosture(list: List<BodyInfo>) {
        // The home chart is the weight curve.
        CountDataPresenter.mType = 0
        // mType is set to 0 before the options are built, so the chart is drawn as the weight
        // curve.
        val options = CountDataPresenter.configureAreaChartThreshold()
        // The range chosen for the options is copied here, so the chart callbacks start from the
        // range that was drawn.
        min = CountDataPresenter.currentMin
        max = CountDataPresenter.currentMax
        binding.viewAAChartView.aa_drawChartWithChartOptions(options)
    }

    /**
     * The percentile labels at the right edge (x = max) of the visible range: one point per
     * reference curve, at most seven, the rest null.
     */
    fun configureSeriesDataArray(max: Int, min: Int): Array<AADataElement?> {
        // dataType 1 has seven reference curves; any other value has five.
        val monthly = CountDataPresenter.dataType == 1
        val labels = if (monthly) arrayOf("3%", "10%", "25%", "50%", "75%", "90%", "97%")
        else arrayOf("3%", "10%", "50%", "90%", "97%")
        // The array always has seven slots; with five labels, or when curves are skipped, the
        // trailing slots stay null.
        val seriesDataArray = arrayOfNulls<AADataElement>(7)
        val curves = CountDataPresenter.getGrowthData(CountDataPresenter.dataType, CountDataPresenter.mType)
        var i = 0
        for (curve in curves) {
            if (i >= labels.size) break
            // A curve that is not an array of [x, y] lists is skipped without using up a label.
            val points = (curve as? Array<*>)?.mapNotNull { it as? List<*> } ?: continue
            // The last point inside the range min..max.
            val point = points.lastOrNull {
                val x = (it.getOrNull(0) as? Number)?.toDouble() ?: return@lastOrNull false
                x >= min && x <= max
            } ?: continue
            // Labels go in order to curves that have a point in range, so a skipped curve shifts
            // the later labels up one slot.
            seriesDataArray[i] = AADataElement()
                .dataLabels(
                    AADataLabels()
                        .enabled(true)
                        .format(labels[i])
                        .allowOverlap(true)
                        .style(AAStyle().color("#13ADB4FF").fontSize(10))
                        .x(6)
                        .align("left")
                        .crop(false)
                )
                .x(point[0] as Number)
                .y(point[1] as Number)
            i++
        }
        return seriesDataArray
    }

    @SubscribeSimple("tips_title")
    fun onEventBusTipsTitle(list: List<TipsTitle>) {
        tipsList.clear()
        tipsList.addAll(list)
        // If no entry is today, indexOfFirst gives -1 and the first title is selected.
        val today = tipsList.indexOfFirst { it.is_today == 1 }.coerceAtLeast(0)
        tipsList.forEachIndexed { index, tips -> tips.isSelect = index == today }
        // The adapter holds tipsList itself, so a full refresh is enough after the in-place
        // change.
        binding.rvTitles.adapter?.notifyDataSetChanged()
        // An empty list neither scrolls nor asks for tips.
        if (tipsList.isNotEmpty()) {
            binding.rvTitles.scrollToPosition(today)
            MainPresenter.pregnancy_tips(tipsList[today].id)
        }
    }

    @SubscribeSimple("pregnancy_tips")
    fun onEventBusPregnancyTips(tips: PregnancyTips) {
        binding.tvBabyChange.text = tips.baby_change
        binding.tvMotherChange.text = tips.mother_change
        // todue_days is shown as the days left until birth.
        binding.tvTips.text = "距离宝宝出生还有${tips.todue_days}天"
    }

    @SubscribeMainThread
    fun onEventBusTeam(team: TeamBean) {
        // The doctor comes first, then the caregivers; only the first three get a slot.
        val doctors = listOfNotNull(team.doctor_info) + team.caregivers_info.orEmpty()
        val photos = listOf(binding.ivDoctorA, binding.ivDoctorB, binding.ivDoctorC)
        val names = listOf(binding.tvDoctorAName, binding.tvDoctorBName, binding.tvDoctorCName)
        val types = listOf(binding.tvDoctorTypeA, binding.tvDoctorTypeB, binding.tvDoctorTypeC)
        for (i in photos.indices) {
            val doctor: DoctorBean? = doctors.getOrNull(i)
            // Slots without a person hide their photo, name and type together.
            val visibility = if (doctor == null) View.GONE else View.VISIBLE
            photos[i].visibility = visibility
            names[i].visibility = visibility
            types[i].visibility = visibility
            if (doctor != null) {
                showPhoto(photos[i], doctor.profile_photo)
                // A blank name falls back to nickName, and a blank profession falls back to
                // nick_name.
                names[i].text = doctor.name.ifBlank { doctor.nickName }
                types[i].text = doctor.profession.ifBlank { doctor.nick_name }
            }
        }
        val inTeam = team.doctor_info != null
        binding.tvDoctorReminder.text = team.doctor_info?.hospital_name.orEmpty()
        // The new-user tip shows only while no doctor is assigned.
        binding.tvCallNewUserTip.visibility = if (inTeam) View.GONE else View.VISIBLE
    }

    private fun showPhoto(imageView: ImageView, url: String) {
        // A blank url shows the default picture instead of loading an image.
        if (url.isBlank()) imageView.setImageResource(R.drawable.ic_default) else imageView.showImage(url)
    }

    @SubscribeSimple("inteam_code")
    fun onEventBusInTeam() {
        "加入成功".showToastShort()
        // After joining a team, the team card and the user are fetched again.
        MainPresenter.teamInfo()
        UserPresenter.getUserInfoOnly()
    }

    /** 未读消息数 */
    @SubscribeSimple("unreadCount")
    fun onEventBus(unread: Int) {
        // 0 hides the badge; 150 shows "99+".
        binding.tvUnreadCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        binding.tvUnreadCount.text = if (unread > 99) "99+" else unread.toString()
    }

    @SubscribeSimple("user_rights")
    fun onEventBusRights(rights: UserRightsBean) {
        // The same im_qa_number is shown both as the count and in the first tip.
        binding.tvNewUserCount.text = rights.im_qa_number
        binding.tvNewUserTip1.text = "在线咨询剩余${rights.im_qa_number}次"
        binding.tvNewUserTip2.text = "上门服务剩余${rights.door_service_number}次"
        binding.tvNewUserTip3.text = "发育评估剩余${rights.assessment_number}次"
    }

    @SubscribeSimple("user_evaluate_ad")
    fun onEventBusEvaluateAd(note: HomeNoteBean) {
        binding.tvAss.text = note.note
        // A null or empty note hides the evaluation block.
        binding.llAss.visibility = if (TextUtils.isEmpty(note.note)) View.GONE else View.VISIBLE
    }

    @SubscribeSimple("main_home_data")
    fun onEventBusMenu(list: List<MainBean>) {
        // Menu items go straight into HomeAdapter.
        binding.recyclerData.setList(list)
    }

    @SubscribeSimple("care_plan_tasks")
    fun onEventBusCarePlan(list: List<CarePlanTasksBean>) {
        // Undone tasks first, each group in id order.
        val sorted = list.sortedWith(CarePlanIdComparator<CarePlanTasksBean>())
            .sortedWith(CarePlanDoneComparator<CarePlanTasksBean>())
        // The second sort is stable, so tasks with equal done state keep the id order from the
        // first sort.
        planAdapter?.setList(sorted.toMutableList())
        planAdapter?.notifyDataSetChanged()
        // Emptiness is read from the incoming list, which has the same size as the sorted one.
        binding.emptyPlan.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerPlan.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }
}
