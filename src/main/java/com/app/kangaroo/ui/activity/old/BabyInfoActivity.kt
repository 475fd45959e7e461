/*
 * Shows and edits a baby's profile: initViews fills the labels from the UserInfo passed in the
 * intent extra "user", then wires taps for the name, avatar, due date, birth date and sex. Each
 * edit goes to UserPresenter, and the new value is written straight into the matching label. Once
 * user_number is non-empty, due date, birth date and sex are locked and tapping them only shows a
 * toast. The avatar goes through a permission check, then selectPic, which hands the image to
 * UpLoadFilePresenter. The upload result and the later head-icon refresh come back as event bus
 * callbacks, so the activity registers itself for events first.
 */
package com.app.kangaroo.ui.activity.old

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.app.core.base.BarBaseActivity
import com.app.core.bean.UserInfo
import com.app.core.bean.showImage
import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.bean.UpLoadPicResult
import com.app.kangaroo.bean.VideoBean
import com.app.kangaroo.presenter.GlideEngine
import com.app.kangaroo.presenter.ImageFileCropEngine
import com.app.kangaroo.presenter.UpLoadFilePresenter
import com.app.kangaroo.presenter.UserPresenter
import com.app.kangaroo.ui.activity.ChangeNameActivity
import com.app.kangaroo.ui.activity.FeedingRecordsActivity
import com.app.kangaroo.ui.dialog.SinglePermissionDialog
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import com.hyphenate.easeim.common.permission.PermissionsManager
import com.hyphenate.easeim.common.utils.PreferenceManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zee.bean.DateStyle
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.showToastShort
import com.zee.extendobject.startActivityEx
import com.zee.utils.SuperZPerMissionUtils
import com.zee.utils.UIUtils
import com.zee.utils.ZDateUtil
import com.zee.utils.ZListUtils
import com.zee.view.ZxRelativeLayout
import com.zee.view.ZxRoundImageView
import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BabyInfoActivity : BarBaseActivity() {



    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Registration comes first so the upload, avatar and name callbacks below can reach this
        // instance once edits start.
        eventBusRegister(this)
        // The cast fails if the extra is missing, so a serialized UserInfo under "user" is a
        // precondition for this screen.
        val userInfo = intent.getSerializableExtra("user") as UserInfo
        // due_date is stored in seconds and scaled to milliseconds for Date, e.g. 1700000000
        // becomes 1700000000000; zero or negative shows "-".
        val due_date = if (userInfo.due_date>0)ZDateUtil.DateToString(Date(userInfo.due_date * 1000.toLong()),
            DateStyle.YYYY_MM_DD) else "-"

        findViewById<TextView>(R.id.tv_due_date).text = due_date
        findViewById<TextView>(R.id.tv_baby_info_name).text = userInfo.baby_name
        findViewById<TextView>(R.id.tv_baby_info_year).text = userInfo.corrected_age
        findViewById<TextView>(R.id.tv_baby_info_sex).text = userInfo.getSex_2()
        // Birth date follows the same seconds-to-milliseconds rule, but an unset value shows an
        // empty label instead of "-".
        if(userInfo.birth_date>0L) {
            val birthDate_date =
                ZDateUtil.DateToString(Date(userInfo.birth_date * 1000), DateStyle.YYYY_MM_DD)
            findViewById<TextView>(R.id.tv_baby_info_birthday).text = birthDate_date
        }else{
            findViewById<TextView>(R.id.tv_baby_info_birthday).text = ""
        }
        val content = userInfo.inteam_duration
        findViewById<TextView>(R.id.tv_baby_info_pregnant_tel).text = userInfo.cellphone
        if (!TextUtils.isEmpty(userInfo.profile_photo)){
            findViewById<ZxRoundImageView>(R.id.iv_person_head).showImage(userInfo.profile_photo!!)
        }
        findViewById<TextView>(R.id.tv_baby_info_name).setOnClickListener {
                startActivityEx(ChangeNameActivity::class.java)
        }
        findViewById<ZxRoundImageView>(R.id.iv_person_head).setOnClickListener {
           val permissionlist = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            // Only storage permission is checked here, while the request below also asks for the
            // camera. When it is already held, the gallery opens at once with no explanatory
            // dialog.
            if (! PermissionsManager.getInstance().hasAllPermissions(this, *permissionlist)){
                SinglePermissionDialog(this,"存储信息和相机信息权限","袋鼠照护需要获取存储信息和相机信息权限，用于上传图片修改头像。",object : SinglePermissionDialog.OnConfirmListener{
                    override fun onConfirm() {
                        // The callback's first argument lists denied permissions. An empty list
                        // means everything was granted; otherwise a dialog offers to open the app
                        // settings.
                        SuperZPerMissionUtils.getInstance().add(Manifest.permission.READ_EXTERNAL_STORAGE).add(Manifest.permission.CAMERA).requestPermissions { denied, _ ->
                            if (denied.isEmpty()){
                                selectPic()
                            }else{
                                val builder = AlertDialog.Builder(this@BabyInfoActivity)
                                var dialog: android.app.Dialog? = null
                                dialog = builder.setTitle("授权提醒").setMessage("获取权限失败，请手动授予存储信息和相机权限").setPositiveButton("去授权"
                                ) { _, _ -> SuperZPerMissionUtils.openSettingActivity() }.setNegativeButton(
                                    "取消"
                                ) { _, _ -> }.create()
                                dialog.show()
                            }
                        }
                    }
                }).show()
            }else{
                selectPic()
            }
        }
        findViewById<ZxRelativeLayout>(R.id.rl_due_date).setOnClickListener {
            // A non-empty user_number locks this field. The same check guards birth date and sex,
            // so all three stay editable only while it is empty.
            if (userInfo.user_number.isNotEmpty()){
                showToastShort("入组后不能修改预产期，请联系照护师修改")
            }else{
                showTimePicker()
            }
        }
        findViewById<ZxRelativeLayout>(R.id.rl_birth_date).setOnClickListener {
            if (userInfo.user_number.isNotEmpty()){
                showToastShort("入组后不能修改出生日期，请联系照护师修改")
            }else{
                showTimePicker(1)
            }
        }
        findViewById<ZxRelativeLayout>(R.id.rl_sex).setOnClickListener {
            if (userInfo.user_number.isNotEmpty()){
                showToastShort("入组后不能修改性别，请联系照护师修改")
            }else{
                // The sex label's current text pre-selects the wheel. The chosen value updates the
                // label, then is sent to the server as the integer from getSexInteger.
                showSex(findViewById<TextView>(R.id.tv_baby_info_sex).text.toString(),object :
                    FeedingRecordsActivity.OnSelectListener {
                    override fun OnSelec(value: String) {
                        findViewById<TextView>(R.id.tv_baby_info_sex).text = value
                        UserPresenter.upDateUserSex(getSexInteger(value))
                    }

                })
            }
        }
        setBarTitle("基础信息")
    }

    @SubscribeSimple
    fun onEventBusUpPicSuccess(upLoadPicResult: UpLoadPicResult){
        // Only the first entry of the upload result is used, and it is cast to String, so the
        // result list must be non-empty with a string first element.
        UserPresenter.upDateUserPic(upLoadPicResult.result[0] as String)
    }

    @SubscribeMainThread(priority = 2,tag = "upMeHeadIcon")
    fun onEBUpSuccess()
    {
        // Runs after the head-icon update event. It reads the new photo from KMConfig.userInfo,
        // which must be non-null, and copies it into the chat preferences before redrawing the
        // avatar.
        PreferenceManager.getInstance().currentUserAvatar = KMConfig.userInfo!!.profile_photo
        showToastShort("更新图像成功")
        findViewById<ZxRoundImageView>(R.id.iv_person_head).showImage(KMConfig.userInfo!!.profile_photo!!)
    }

    var picturePath = ""
    fun selectPic(){
        // Opens the gallery from the current top activity, limited to one image and passed through
        // the crop engine.
        PictureSelector.create(UIUtils.getCurActivity()).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine()).forResult(object :
            OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // An empty or missing result list is ignored. Otherwise only the first picked item
                // is wrapped in a VideoBean with 0 and uploaded.
                if (ZListUtils.isNoEmpty(result)){
                    val bean = VideoBean(0,result[0])
                   UpLoadFilePresenter.upLoadingPicture(arrayListOf(bean))

                }
            }

            override fun onCancel() {

            }

        })
    }

    @SubscribeSimple("upMeName")
    fun onNameUpEvent(){
        // Refreshes the name label from the shared KMConfig.userInfo when an "upMeName" event
        // arrives, e.g. after ChangeNameActivity saves a new name.
        findViewById<TextView>(R.id.tv_baby_info_name).text = KMConfig.userInfo!!.baby_name
    }
   /**
    * type 0 edits the due date and any other value edits the birth date. Both write the chosen day
    * to their label and send it to UserPresenter as a seconds string.
    */
   private fun showTimePicker(type:Int = 0) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The selectable range is built from the current year Y and month: Y-2 on day 1 up to Y+2
        // on day 31, so about two years either way.
        startDate[selectedDate[Calendar.YEAR] - 2, selectedDate[Calendar.MONTH]] = 1
        endDate[selectedDate[Calendar.YEAR] + 2, selectedDate[Calendar.MONTH]] = 31
        val pvTime = TimePickerBuilder(this, object :
            OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                // Formatting then parsing with yyyy-MM-dd removes the time of day, so the value
                // sent is local midnight of the chosen day, divided by 1000 into seconds.
                val format = SimpleDateFormat("yyyy-MM-dd").format(date.time)
                val accountInTime = SimpleDateFormat("yyyy-MM-dd").parse(format)
                if (type ==0){
                    findViewById<TextView>(R.id.tv_due_date).text = format
                    UserPresenter.upDateUserDueDate((accountInTime.time / 1000).toString())
                }else{
                    findViewById<TextView>(R.id.tv_baby_info_birthday).text = format
                    UserPresenter.upDateUserBirthDate((accountInTime.time / 1000).toString())
                }


            }
        })
            .setCancelText("取消")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(selectedDate)
            .setSubmitText("确定")
            .setRangDate(startDate, endDate)
            .build()
        pvTime.show()
    }
    /**
     * Builds a two-entry wheel in a bottom dialog. Confirming passes the currently shown entry to
     * onselect, and cancelling just dismisses.
     */
    fun showSex(selectValue:String,onselect: FeedingRecordsActivity.OnSelectListener){


        var list = ArrayList<String>()
        list.add("男")
        list.add("女")
        MyDialog.initBottom(object :
            BindViewAdapter(R.layout.dialog_select_value_unit) {
            override fun initViews(paView: View) {
                val wheelviewC = findViewById<WheelView>(R.id.wheelviewC)
                // Defaults to the first entry, so confirming without scrolling returns "男" unless
                // selectValue matched another entry.
                var valueC:String = list[0]
                if (selectValue.isNotEmpty()){
                    list.forEach {
                        if (selectValue ==it){
                            valueC = it
                            // Puts the wheel on the entry matching the label's current text, so it
                            // opens on the saved value.
                            wheelviewC.setCurrentItem(list.indexOf(it))
                            return@forEach
                        }
                    }
                }
                wheelviewC.isCyclic = false
                wheelviewC.setAdapter(ArrayWheelAdapter(list))
                // Scrolling keeps valueC in step with the wheel, and the confirm button reports
                // that value.
                wheelviewC.setOnItemSelectedListener { index -> valueC=list[index] }
                setOnClickListenerAndDismiss(R.id.tv_cancel)
                setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure
                ) { onselect.OnSelec(valueC) }
            }
        }).show()
    }
    override fun getLayoutID(): Int {
        return R.layout.activity_baby_info
    }

     /**
      * Maps "男" to 1 and everything else to 2, including "女", an empty label or any unexpected
      * text.
      */
     fun getSexInteger(sex:String):Int{
        var sex_int = 2
        if ("男" == sex){
            sex_int = 1
        }
        if ("女" == sex){
            sex_int = 2
        }
        return sex_int
    }

}
