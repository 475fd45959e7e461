/*
 * Collects a home-visit appointment (region, detailed address, date and half-day slot) and sends
 * it through AppointVisitPresenter, as a new booking when no id came in the Intent or as an update
 * when one did. Intent extras prefill the form. The region comes either from ProvinceListActivity
 * (request code 200) or from the default-area bean that arrives on the "area_default" event bus
 * tag after initData asks for it. Two bottom dialogs fill in the date and the half-day: the
 * calendar one sets day_data and time, and the wheel one sets the tv_time label. The
 * "door_service" event marks a successful submit; it triggers the "cancellation_service" post and
 * closes the screen.
 */
package com.app.kangaroo.ui.activity.old

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.bean.AreaDefaultBean
import com.app.kangaroo.presenter.AppointVisitPresenter
import com.app.kangaroo.ui.activity.ProvinceListActivity
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.showToastShort
import com.zee.toast.ToastUtils
import com.zee.view.ZxTextView
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.SubscribeSimple

class AppointVisitActivity : BarBaseActivity() {

    /**
     * Chosen date as epoch seconds (millis / 1000, e.g. 1,700,000,000,000 ms becomes
     * 1,700,000,000). A value of 0 means no date yet, and confirm rejects it.
     */
    var time: Long = 0
    /**
     * An empty id means that level has not been chosen, and confirm blocks on it. The ids are what
     * get submitted.
     */
    var province_id = ""
    var city_id = ""
    var district_id = ""
    /**
     * The names only build the initial region label; later region changes write the label
     * directly.
     */
    var province_name = ""
    var city_name = ""
    var district_name = ""
    var address = ""
    /**
     * Empty selects addDoorService and the default title; non-empty selects updateDoorService and
     * the edit title.
     */
    var id = ""
    var reservation_time = ""
    /**
     * Half-day code: "1" maps to the 上午 label, "2" to the 下午 label, anything else shows a blank
     * label.
     */
    var time_range_type = ""

    /**
     * Date text built by the calendar dialog as year-month-day without zero padding; the numeric
     * fields still parse with the yyyy-MM-dd pattern.
     */
    private var day_data: String? = null

    override fun getLayoutID() = R.layout.activity_appoint_visit

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("预约上门照护")
        // Registering before initData runs lets this activity receive the area and submit events
        // that the presenter posts back.
        eventBusRegister(this)

        // orEmpty turns each missing extra into "", so the emptiness checks below cover both
        // absent and blank values.
        province_id = intent.getStringExtra("province_id").orEmpty()
        city_id = intent.getStringExtra("city_id").orEmpty()
        district_id = intent.getStringExtra("district_id").orEmpty()
        province_name = intent.getStringExtra("province_name").orEmpty()
        city_name = intent.getStringExtra("city_name").orEmpty()
        district_name = intent.getStringExtra("district_name").orEmpty()
        address = intent.getStringExtra("address").orEmpty()
        id = intent.getStringExtra("id").orEmpty()
        reservation_time = intent.getStringExtra("reservation_time").orEmpty()
        time_range_type = intent.getStringExtra("time_range_type").orEmpty()

        if (TextUtils.isEmpty(id)) {
            setBarTitle("预约上门照护")
        } else {
            setBarTitle("更改预约信息")
        }

        // A prefilled date must match yyyy-MM-dd. It is read at local midnight and stored in
        // seconds, so confirm treats it as already chosen.
        if (!TextUtils.isEmpty(reservation_time)) {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(reservation_time)
            time = date.time/1000
        }

        findViewById<TextView>(R.id.tv_province_set).text = province_name + city_name + district_name
        findViewById<EditText>(R.id.et_detail_address_set).text = Editable.Factory.getInstance().newEditable(address)
        findViewById<TextView>(R.id.tv_reservation_date).text = reservation_time
        // Blank for unknown codes, which forces a pick in the wheel dialog before confirm accepts.
        if (time_range_type == "1") {
            findViewById<TextView>(R.id.tv_time).text = "上午"
        } else if (time_range_type == "2") {
            findViewById<TextView>(R.id.tv_time).text = "下午"
        } else {
            findViewById<TextView>(R.id.tv_time).text = ""
        }

        // Passes the current ids so the picker can open on them; the choice returns in
        // onActivityResult under request code 200.
        findViewById<TextView>(R.id.tv_province_set).setOnClickListener {
            val intent = Intent(this, ProvinceListActivity::class.java)
            intent.putExtra("province_id", province_id)
            intent.putExtra("city_id", city_id)
            intent.putExtra("district_id", district_id)
            startActivityForResult(intent, 200)
        }

        findViewById<TextView>(R.id.tv_reservation_date).setOnClickListener {
            showSelectDateDialog()
        }

        findViewById<TextView>(R.id.tv_time).setOnClickListener {
            val list = ArrayList<String>()
            list.add("上午")
            list.add("下午")
            // The current label is passed so the wheel opens on it; the callback writes the picked
            // label back to tv_time.
            showHalfDay(list, findViewById<TextView>(R.id.tv_time).text.toString(), object :OnSelectListener{

                override fun OnSelec(value: String) {
                    findViewById<TextView>(R.id.tv_time).text = value
                }

            })
        }

        // The label is mapped back to a code, then the checks run in a fixed order: province,
        // city, district, address, date, half-day. The first failing check shows its toast and
        // stops. The address is read from the EditText at click time, so user edits win over the
        // prefilled address field.
        findViewById<ZxTextView>(R.id.tv_confirm).setOnClickListener {
            var type =""
            if (findViewById<TextView>(R.id.tv_time).text == "上午") {
                type = "1"
            } else if (findViewById<TextView>(R.id.tv_time).text == "下午") {
                type = "2"
            }
            if (province_id.isEmpty()) {
                showToastShort("请选择省份")
                return@setOnClickListener
            }

            if (city_id.isEmpty()) {
                showToastShort("请选择市")
                return@setOnClickListener
            }

            if (district_id.isEmpty()) {
                showToastShort("请选择区/县")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.et_detail_address_set).text.toString().isEmpty()) {
                showToastShort("请填写详细地址")
                return@setOnClickListener
            }

            if (time == 0.toLong()) {
                showToastShort("请选择预约时间")
                return@setOnClickListener
            }

            if (type.isEmpty()) {
                showToastShort("请选择上/下午")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(id)) {
                // time goes out as a decimal seconds string, e.g. "1700000000".
                AppointVisitPresenter.addDoorService(time.toString(), province_id, city_id, district_id, findViewById<EditText>(R.id.et_detail_address_set).text.toString(), type)
            } else {
                AppointVisitPresenter.updateDoorService(id, time.toString(), province_id, city_id, district_id, findViewById<EditText>(R.id.et_detail_address_set).text.toString(), type)
            }
        }

        initData()
    }

    /**
     * The result comes back later, through onEventAreaDefaultData.
     */
    fun initData() {
        AppointVisitPresenter.getAreaDefault()
    }

    /**
     * Shows the default address text and arms tv_set_address to copy this bean's ids, label and
     * detail address into the form. Each new event replaces the listener with one bound to the
     * newer bean.
     */
    @SubscribeSimple("area_default")
    fun onEventAreaDefaultData(bean: AreaDefaultBean) {
        findViewById<TextView>(R.id.tv_address).text = bean.default_address
        findViewById<TextView>(R.id.tv_set_address).setOnClickListener {
            province_id = bean.province_id
            city_id = bean.city_id
            district_id = bean.district_id
            findViewById<TextView>(R.id.tv_province_set).text = bean.province_name + bean.city_name + bean.district_name
            findViewById<EditText>(R.id.et_detail_address_set).text = Editable.Factory.getInstance().newEditable(bean.address)
        }
    }

    /**
     * Received after add or update succeeds. It posts the no-payload "cancellation_service" tag
     * before finishing, so subscribers hear of the change.
     */
    @SubscribeSimple("door_service")
    fun onEventDoorServiceData() {
        eventBusPostTagNoParam("cancellation_service")
        finish()
    }

    /**
     * Only request 200 with RESULT_OK updates the region; a cancelled picker leaves the previous
     * ids and label untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == RESULT_OK) {
            data?.let {
                province_id = it.getStringExtra("province_id").orEmpty()
                city_id = it.getStringExtra("city_id").orEmpty()
                district_id = it.getStringExtra("district_id").orEmpty()
                findViewById<TextView>(R.id.tv_province_set).text = "" + it.getStringExtra("province_name") + it.getStringExtra("city_name") + it.getStringExtra("district_name")
            }
        }
    }

    fun setDay_data(day_data: String?) {
        this.day_data = day_data
    }

    fun getDay_data(): String? {
        return day_data
    }

    /**
     * Bottom calendar dialog. The title tracks the shown year and month. Selection and month
     * changes keep day_data current, but confirm rebuilds day_data from the selected calendar
     * anyway. Only a date after the current moment is accepted.
     */
    private fun showSelectDateDialog() {
        MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_data_calender_setting) {

            lateinit var cancelDialog: TextView
            lateinit var dialogTitle: TextView
            lateinit var sureDialog: TextView
            lateinit var calendarView: CalendarView
            lateinit var timeRe: RelativeLayout
            lateinit var imageTimeShow: ImageView
            lateinit var imageArrowShow: ImageView

            override fun onDestroy() {
            }

            override fun initViews(paView: View?) {
                cancelDialog = findViewById<TextView>(R.id.cancel_dialog)
                dialogTitle = findViewById<TextView>(R.id.dialog_title)
                sureDialog = findViewById<TextView>(R.id.sure_dialog)
                calendarView = findViewById<CalendarView>(com.yubinglabs.kangaroo.R.id.calendarView)
                timeRe = findViewById<RelativeLayout>(R.id.time_re)
                imageTimeShow =  findViewById<ImageView>(R.id.image_time_show)
                imageArrowShow =  findViewById<ImageView>(R.id.image_arrow_show)
                // The time row in this shared layout stays hidden; this dialog picks a date only.
                timeRe.visibility = View.INVISIBLE
                val curYear = calendarView.curYear
                calendarView?.let {
                    dialogTitle.text = "" + curYear + "年" + calendarView.curMonth + "月"
                }
                //滚动监听
                calendarView?.setOnCalendarSelectListener(object :
                    CalendarView.OnCalendarSelectListener {
                    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                        setDay_data("" + calendarView.curYear + "-" + calendar.month + "-" + calendar.day)
                    }

                    override fun onCalendarOutOfRange(calendar: Calendar) {}
                })

                // When the month changes, the day from the current selection is combined with the
                // new year and month, e.g. day 15 with 2 becomes year-2-15.
                calendarView?.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
                    override fun onMonthChange(year: Int, month: Int) {
                        val selectedCalendar: Calendar = calendarView!!.getSelectedCalendar()
                        dialogTitle.text = "" + year + "年" + month + "月"
                        setDay_data("" + year + "-" + month + "-" + selectedCalendar.day)
                    }
                })


                sureDialog.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Confirm rebuilds the text from the selected calendar's year, month and
                        // day, overriding whatever the listeners stored earlier.
                        setDay_data("" + calendarView.getSelectedCalendar().getYear() + "-" + calendarView.getSelectedCalendar().getMonth() + "-" + calendarView.getSelectedCalendar().getDay())
                        val date = SimpleDateFormat("yyyy-MM-dd").parse(getDay_data())
                        // The parsed date is local midnight, so today's midnight is already past
                        // and gets rejected, while tomorrow's midnight is later than now and gets
                        // accepted. This matches the "no earlier than tomorrow" toast.
                        if (date.time > System.currentTimeMillis()) {
                            time = date.time/1000
                            this@AppointVisitActivity.findViewById<TextView>(R.id.tv_reservation_date)!!.text = "" + getDay_data()
                            dismiss()
                        } else {
                            ToastUtils.showToastShort("预约时间不得早于次日")
                        }
                    }
                })
                cancelDialog.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        dismiss()
                    }
                })

            }
        }).show()
    }

    /**
     * Bottom wheel dialog for picking one entry of list. selected starts at the first entry and
     * follows the wheel; sure hands it to onselect, and cancel just dismisses. list must be
     * non-empty because list[0] is read up front.
     */
    private fun showHalfDay(list: ArrayList<String>, selectValue: String, onselect: OnSelectListener) {
        MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_select_value_unit) {

            override fun initViews(paView: View?) {
                val wv_vehicle_brand = findViewById<WheelView>(R.id.wheelviewC)

                var selected = list[0]
                // An empty selectValue or a value not in the list leaves the wheel at index 0. A
                // match, e.g. the 下午 label in a two-item list, moves it to index 1.
                for (value in list) {
                    if (selectValue.isEmpty())
                        break
                    if (selectValue == value) {
                        selected = value
                        wv_vehicle_brand.currentItem = list.indexOf(value)
                        break
                    }
                }
                // Non-cyclic, so the wheel stops at both ends instead of wrapping.
                wv_vehicle_brand.isCyclic = false
                wv_vehicle_brand.adapter = ArrayWheelAdapter(list)
                wv_vehicle_brand.setOnItemSelectedListener {
                    selected = list[it]
                }

                setOnClickListenerAndDismiss(R.id.tv_cancel)
                setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure) {
                    onselect.OnSelec(selected)
                }
            }
        }).show()

    }

    /**
     * Callback that receives the chosen list entry from showHalfDay.
     */
    interface OnSelectListener {
        fun OnSelec(value: String)
    }
}
