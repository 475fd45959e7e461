/*
 * Collects baby details as a two-step onboarding flow: an info step for the due date, city,
 * channel source and one form per baby draft, then a problem step of tag checkboxes and free text.
 * Drafts come from BabyOnboardingManager and are shown through BabyFormHolder rows; saving
 * validates every row, copies the shared fields into each draft and hands the list back to the
 * manager. Progress is recorded in per-user SharedPreferences flags (skipped, declared multiple,
 * pending problem, done). Both steps end in enterMain, which can open a consult chat prefilled
 * with the built problem text.
 */
package com.app.kangaroo.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.app.core.base.BarBaseActivity
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.presenter.BabyOnboardingManager
import com.app.kangaroo.presenter.IMRepairManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zee.extendobject.showToastShort
import kotlinx.android.synthetic.main.activity_baby_onboarding.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BabyOnboardingActivity : BarBaseActivity() {

    companion object {
        /**
         * An int extra; the value 2 opens the problem step directly, while a missing extra
         * (default 1) or any other value starts on the info step.
         */
        const val EXTRA_START_STEP = "start_step"
    }

    /**
     * Used both to display dates and to round-trip picker results. It parses in the default time
     * zone, so a parsed date is midnight local time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val problemTags = listOf(
        "便便不正常",
        "吐奶/溢奶/呛奶",
        "湿疹",
        "皮肤溃破",
        "增体重",
        "喂养问题",
        "神经发育",
        "其他"
    )
    /**
     * Filled by initProblemTags in the same order as problemTags and read back in
     * saveProblemAndConsult.
     */
    private val tagViews = ArrayList<CheckBox>()
    /**
     * One holder per draft, in the same order as drafts and as the inflated rows.
     */
    private val formHolders = ArrayList<BabyFormHolder>()

    /**
     * Replaced by the saved list only after a successful save.
     */
    private var drafts: List<BabyOnboardingManager.BabyDraft> = arrayListOf()
    /**
     * Seconds since the epoch, not milliseconds; 0 means not chosen and blocks saving.
     */
    private var dueDate: Long = 0L
    private var cityName: String = ""
    private var cityId: String = ""
    private var provinceName: String = ""
    private var provinceId: String = ""
    private var districtName: String = ""
    private var districtId: String = ""

    // 渠道来源：values 与 labels 按下标一一对应，labels 为 Spinner 展示文字
    private var registrationSource: String = ""
    /**
     * Index 0 is the prompt label and maps to an empty value, so leaving the spinner on the prompt
     * keeps registrationSource blank and saveInfoStep refuses to continue.
     */
    private val registrationSourceValues = listOf("", "hospital", "xiaohongshu", "friend_referral", "other")
    private val registrationSourceLabels = listOf("请选择渠道来源", "医院", "小红书", "朋友介绍", "其他")

    override fun getLayoutID(): Int = R.layout.activity_baby_onboarding

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("补充宝宝信息")
        drafts = BabyOnboardingManager.buildDrafts(KMConfig.userInfo, BabyOnboardingManager.parseMultipleBabyList())
        initCommonFields()
        initRegistrationSource()
        initBabyForms()
        initProblemTags()
        bindListeners()
        // Forms are still built first, so the info step stays populated behind the problem step.
        if (intent.getIntExtra(EXTRA_START_STEP, 1) == 2) {
            showProblemStep()
        }
    }

    private fun initCommonFields() {
        // Takes the first draft that has a value; otherwise it falls back to the user profile or
        // to the saved onboarding preferences. The due date ends at 0 when the profile or its
        // due_date is null.
        dueDate = drafts.firstOrNull { it.dueDate > 0 }?.dueDate ?: KMConfig.userInfo?.due_date ?: 0L
        cityName = drafts.firstOrNull { it.cityName.isNotBlank() }?.cityName ?: SharedPreferencesUtils.getString("OnboardingCityName")
        cityId = drafts.firstOrNull { it.cityId.isNotBlank() }?.cityId ?: SharedPreferencesUtils.getString("OnboardingCityId")
        provinceName = drafts.firstOrNull { it.provinceName.isNotBlank() }?.provinceName ?: SharedPreferencesUtils.getString("OnboardingProvinceName")
        provinceId = drafts.firstOrNull { it.provinceId.isNotBlank() }?.provinceId ?: SharedPreferencesUtils.getString("OnboardingProvinceId")
        districtName = drafts.firstOrNull { it.districtName.isNotBlank() }?.districtName ?: SharedPreferencesUtils.getString("OnboardingDistrictName")
        districtId = drafts.firstOrNull { it.districtId.isNotBlank() }?.districtId ?: SharedPreferencesUtils.getString("OnboardingDistrictId")
        // Zero or one draft selects single, and two or more select multiple, so this choice starts
        // out matching the drafts actually loaded.
        rb_single.isChecked = drafts.size < 2
        rb_multiple.isChecked = drafts.size >= 2
        // Converts seconds to milliseconds for Date; when no date is set it shows the placeholder
        // in the lighter color.
        tv_due_date.text = if (dueDate > 0) dateFormat.format(Date(dueDate * 1000)) else "预产期"
        tv_due_date.setTextColor(if (dueDate > 0) 0xFF333333.toInt() else 0xFF999999.toInt())
        updateCityText()
    }

    private fun initRegistrationSource() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, registrationSourceLabels)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sp_registration_source.adapter = adapter
        sp_registration_source.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                registrationSource = registrationSourceValues[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                registrationSource = ""
            }
        }
    }

    /**
     * Clears first so a repeat call does not duplicate rows. With no drafts, no forms appear and
     * saveInfoStep would save an empty list.
     */
    private fun initBabyForms() {
        layout_baby_forms.removeAllViews()
        formHolders.clear()
        drafts.forEachIndexed { index, draft ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_baby_onboarding_form, layout_baby_forms, false)
            val holder = BabyFormHolder(view, draft)
            holder.title.text = "宝宝${index + 1}"
            holder.name.setText(draft.babyName)
            holder.boy.isChecked = draft.sex == 1
            holder.girl.isChecked = draft.sex == 2
            holder.birthDate = draft.birthDate
            // Birth dates of 1 or less count as unset, matching the holder default of 1L. The real
            // value is kept in holder.birthDate because the text may be a placeholder.
            holder.birth.text = if (draft.birthDate > 1L) dateFormat.format(Date(draft.birthDate * 1000)) else "出生日期"
            holder.birth.setTextColor(if (draft.birthDate > 1L) 0xFF333333.toInt() else 0xFF999999.toInt())
            holder.birthWeight.setText(draft.birthWeight)
            holder.birth.setOnClickListener {
                // Opens on the currently picked date; the holder is captured so the callback
                // updates only this baby's row.
                showDatePicker(holder.birthDate) { selected ->
                    holder.birthDate = selected
                    holder.birth.text = dateFormat.format(Date(selected * 1000))
                    holder.birth.setTextColor(0xFF333333.toInt())
                }
            }
            formHolders.add(holder)
            layout_baby_forms.addView(view)
        }
    }

    private fun initProblemTags() {
        grid_problem_tags.removeAllViews()
        tagViews.clear()
        problemTags.forEach { tag ->
            val cb = CheckBox(this).apply {
                text = tag
                textSize = 14f
                setTextColor(0xFF333333.toInt())
                buttonTintList = ColorStateList.valueOf(0xFF05C2CB.toInt())
                // A width of 0 with column weight 1 lets GridLayout split the row width evenly
                // between columns; the margins are raw pixels, not dp.
                layoutParams = GridLayout.LayoutParams().apply {
                    width = 0
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    setMargins(0, 6, 0, 6)
                }
            }
            tagViews.add(cb)
            grid_problem_tags.addView(cb)
        }
    }

    private fun bindListeners() {
        // The tip shows only when multiple is chosen but fewer than two drafts exist, which is the
        // case saveInfoStep flags below.
        rg_fetal_count.setOnCheckedChangeListener { _, checkedId ->
            tv_multiple_tip.visibility = if (checkedId == com.yubinglabs.kangaroo.R.id.rb_multiple && drafts.size < 2) View.VISIBLE else View.GONE
        }
        tv_due_date.setOnClickListener {
            showDatePicker(dueDate) { selected ->
                dueDate = selected
                tv_due_date.text = dateFormat.format(Date(selected * 1000))
                tv_due_date.setTextColor(0xFF333333.toInt())
            }
        }
        tv_city.setOnClickListener {
            val intent = Intent(this, ProvinceListActivity::class.java)
            intent.putExtra("province_id", provinceId)
            intent.putExtra("city_id", cityId)
            intent.putExtra("district_id", districtId)
            // Request code 200 is matched in onActivityResult; the current ids are passed so the
            // picker can start from them.
            startActivityForResult(intent, 200)
        }
        tv_save_info.setOnClickListener { saveInfoStep() }
        tv_skip_info.setOnClickListener { skipInfoStep() }
        tv_save_consult.setOnClickListener { saveProblemAndConsult() }
    }

    /**
     * Marks onboarding as skipped and clears any pending problem step, then leaves without a
     * consult message.
     */
    private fun skipInfoStep() {
        val userId = SharedPreferencesUtils.getString("user_id")
        SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.onboardingSkippedKey(userId), true)
        SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.onboardingPendingProblemKey(userId), false)
        enterMain()
    }

    private fun saveInfoStep() {
        // This only records the declared-multiple flag and informs the user. Execution falls
        // through, so only the existing drafts are saved.
        if (rb_multiple.isChecked && drafts.size < 2) {
            SharedPreferencesUtils.saveBoolean(
                SharedPreferencesUtils.onboardingDeclaredMultipleKey(SharedPreferencesUtils.getString("user_id")),
                true
            )
            showToastShort("多胎档案需由照护团队补充，当前先完善已注册宝宝")
        }
        if (dueDate <= 0) {
            showToastShort("请选择预产期")
            return
        }
        if (cityName.isBlank()) {
            showToastShort("请选择所在城市")
            return
        }
        if (registrationSource.isBlank()) {
            showToastShort("请选择渠道来源")
            return
        }
        // Validation runs baby by baby in the order name, sex, birth date, weight, and stops at
        // the first failure. The toast is prefixed with that row's title.
        val updated = arrayListOf<BabyOnboardingManager.BabyDraft>()
        for (holder in formHolders) {
            val name = holder.name.text.toString().trim()
            val sex = when (holder.sexGroup.checkedRadioButtonId) {
                R.id.rb_boy -> 1
                R.id.rb_girl -> 2
                else -> 0
            }
            if (name.isBlank()) {
                showToastShort("${holder.title.text}请填写宝宝姓名")
                return
            }
            if (sex == 0) {
                showToastShort("${holder.title.text}请选择性别")
                return
            }
            if (holder.birthDate <= 1L) {
                showToastShort("${holder.title.text}请选择出生日期")
                return
            }
            // Weight is stored as the trimmed text but must parse as a positive number. For
            // example "3.2" passes, while "0", "-1" or "abc" fail.
            val weight = holder.birthWeight.text.toString().trim()
            val weightValue = weight.toDoubleOrNull()
            if (weightValue == null || weightValue <= 0) {
                showToastShort("${holder.title.text}请填写正确的出生体重")
                return
            }
            // copy keeps the draft's other fields and writes the shared due date, source and
            // location into every baby.
            updated.add(
                holder.draft.copy(
                    babyName = name,
                    sex = sex,
                    dueDate = dueDate,
                    birthDate = holder.birthDate,
                    birthWeight = weight,
                    registrationSource = registrationSource,
                    cityName = cityName,
                    cityId = cityId,
                    provinceName = provinceName,
                    provinceId = provinceId,
                    districtName = districtName,
                    districtId = districtId
                )
            )
        }

        BabyOnboardingManager.saveDrafts(updated, object : BabyOnboardingManager.SaveCallback {
            override fun onSuccess() {
                drafts = updated
                val userId = SharedPreferencesUtils.getString("user_id")
                // The pending flag is set first. If onboarding was already done it is cleared
                // again and the user goes straight to main; otherwise it stays set while the
                // problem step is shown.
                SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.onboardingPendingProblemKey(userId), true)
                val alreadyDone = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.onboardingDoneKey(userId))
                if (alreadyDone) {
                    SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.onboardingPendingProblemKey(userId), false)
                    enterMain()
                } else {
                    showProblemStep()
                }
            }

            override fun onFailure(message: String) {
                showToastShort(message.ifBlank { "保存宝宝信息失败" })
            }
        })
    }

    private fun saveProblemAndConsult() {
        val selectedTags = tagViews.filter { it.isChecked }.map { it.text.toString() }
        val description = et_problem_desc.text.toString().trim()
        // Either at least one tag or a non-blank description is enough to continue.
        if (selectedTags.isEmpty() && description.isBlank()) {
            showToastShort("请选择标签或填写宝宝目前的情况")
            return
        }
        val userId = SharedPreferencesUtils.getString("user_id")
        // Done is recorded and pending cleared before leaving, so onSuccess later treats
        // onboarding as already done.
        SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.onboardingDoneKey(userId), true)
        SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.onboardingPendingProblemKey(userId), false)
        val message = buildConsultText(selectedTags, description)
        enterMain(message)
    }

    private fun enterMain(consultText: String = "") {
        val mainIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP lets an existing MainActivity instance in the task be reused and the
        // activities above it cleared.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainIntent)
        if (consultText.isNotBlank()) {
            // The consult screen opens 300 ms after main has started, using this activity as
            // context, so finish is deferred until after that call. Without a message the activity
            // finishes at once.
            window.decorView.postDelayed({
                IMRepairManager.openConsultWithMessage(
                    this,
                    KMConfig.userInfo?.im_groupid,
                    "照护师咨询",
                    consultText
                )
                finish()
            }, 300L)
        } else {
            finish()
        }
    }

    private fun showProblemStep() {
        setBarTitle("宝宝现在有什么问题？")
        layout_step_info.visibility = View.GONE
        layout_step_problem.visibility = View.VISIBLE
    }

    /**
     * Tags are joined with the enumeration comma, with a newline before the description only when
     * both parts are present. For example, tags 湿疹 and 其他 with text "x" give "宝宝遇到的问题：湿疹、其他\nx".
     */
    private fun buildConsultText(selectedTags: List<String>, description: String): String {
        val builder = StringBuilder()
        if (selectedTags.isNotEmpty()) {
            builder.append("宝宝遇到的问题：")
                .append(selectedTags.joinToString("、"))
        }
        if (description.isNotBlank()) {
            if (builder.isNotEmpty()) builder.append("\n")
            builder.append(description)
        }
        return builder.toString()
    }

    private fun showDatePicker(currentTime: Long, onConfirm: (Long) -> Unit) {
        val selectedDate = Calendar.getInstance()
        // A time of 1 or less keeps today as the initial date.
        if (currentTime > 1L) selectedDate.time = Date(currentTime * 1000)
        val startDate = Calendar.getInstance().apply {
            set(selectedDate.get(Calendar.YEAR) - 2, selectedDate.get(Calendar.MONTH), 1)
        }
        val endDate = Calendar.getInstance().apply {
            set(selectedDate.get(Calendar.YEAR) + 2, selectedDate.get(Calendar.MONTH), 31)
        }
        val pvTime = TimePickerBuilder(this) { date, _ ->
            val selectedString = dateFormat.format(date)
            // Formatting and then parsing drops the time of day, giving local midnight, and the
            // result is converted to seconds. The raw picked time is used if the parse yields
            // null.
            onConfirm((dateFormat.parse(selectedString)?.time ?: date.time) / 1000)
        }
            .setCancelText("取消")
            .setSubmitText("确定")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }

    private fun updateCityText() {
        // The parts are joined with no separator; if all three are blank the placeholder is shown
        // instead.
        val text = provinceName + cityName + districtName
        tv_city.text = if (text.isBlank()) "所在城市" else text
        tv_city.setTextColor(if (text.isBlank()) 0xFF999999.toInt() else 0xFF333333.toInt())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every extra overwrites the field, and a missing one becomes empty, so a result without
        // city_name makes saveInfoStep block until a city is chosen again.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            provinceId = data.getStringExtra("province_id") ?: ""
            cityId = data.getStringExtra("city_id") ?: ""
            districtId = data.getStringExtra("district_id") ?: ""
            provinceName = data.getStringExtra("province_name") ?: ""
            cityName = data.getStringExtra("city_name") ?: ""
            districtName = data.getStringExtra("district_name") ?: ""
            updateCityText()
        }
    }

    override fun onBackPressed() {
        // Back on the problem step goes to main without marking done or clearing the pending flag.
        // Back on the info step uses the default behavior.
        if (layout_step_problem.visibility == View.VISIBLE) {
            enterMain()
            return
        }
        super.onBackPressed()
    }

    /**
     * Holds one inflated form row together with the draft it came from; that draft is the source
     * for the copy in saveInfoStep.
     */
    private class BabyFormHolder(view: View, val draft: BabyOnboardingManager.BabyDraft) {
        val title: TextView = view.findViewById(R.id.tv_baby_title)
        val name: EditText = view.findViewById(R.id.et_baby_name)
        val sexGroup: RadioGroup = view.findViewById(R.id.rg_sex)
        val boy: RadioButton = view.findViewById(R.id.rb_boy)
        val girl: RadioButton = view.findViewById(R.id.rb_girl)
        val birth: TextView = view.findViewById(R.id.tv_birth_date)
        val birthWeight: EditText = view.findViewById(R.id.et_birth_weight)
        /**
         * Seconds since the epoch; the default 1L counts as unset under the greater-than-1 checks.
         */
        var birthDate: Long = 1L
    }
}
