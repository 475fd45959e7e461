/*
 * Runs the baby-scale weighing screen. It finds a matching Bluetooth scale, connects to it, and
 * shows live and held weight readings that the user can lock and upload. A main-looper handler
 * repeats a scan while isConnect is false. onScanning stops the scan and connects, then
 * onConnecting and onServicesDiscovered reach onServiceSuccess, which wraps the device in
 * BabyDevice and registers this activity for its weight callbacks. getWeight and getWeightNow feed
 * changeStatus, which redraws the reading and rewires the upload and remeasure buttons. The held
 * reading is copied into KMConfig so a later onServiceSuccess can redraw it, and an upload ends
 * when the record_weight_success event arrives.
 */
package com.app.kangaroo.ui.weight

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit

import com.app.core.common.KMConfig
import com.app.kangaroo.R
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.activity.StatureRecordActivity
import com.bumptech.glide.Glide
import com.hyphenate.easeim.HMSPushHelper
import com.hyphenate.easeim.section.base.WebViewActivity
import com.normevik.bluetoothlib.BleBaseActivity
import com.normevik.bluetoothlib.bean.BleValueBean
import com.normevik.bluetoothlib.ble.BabyDevice
import com.normevik.bluetoothlib.config.BleConfig
import com.normevik.bluetoothlib.listener.CallbackBle
import com.normevik.bluetoothlib.listener.CallbackDis
import com.normevik.bluetoothlib.listener.CallbackDisIm
import com.normevik.bluetoothlib.listener.ScanFilterListener
import com.normevik.bluetoothlib.utils.BleDensityUtil
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.curActivityEx
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.setInVisible
import com.zee.extendobject.setVisible
import com.zee.extendobject.startActivityEx
import com.zee.utils.UIUtils
import com.zee.view.ZxTextView

import kotlinx.android.synthetic.main.activity_measure_weight.*

import org.greenrobot.eventbus.SubscribeSimple

/**
 * Implements four listener interfaces so the BLE base activity, the scan filter, the device's
 * weight notifications and the disconnect dispatcher all call back into this one screen.
 */
class MeasureWeightActivity : BleBaseActivity(), ScanFilterListener,
    BabyDevice.onNotifyData, CallbackDis, CallbackBle {

    private var babyDevice: BabyDevice? = null
    /**
     * Gate for heartRun: true from onConnecting until onDisConnected, so no new scan is requested
     * while connected.
     */
    var isConnect = false
    private var isHold = false

    private var mAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_measure_weight)
        eventBusRegister(this)
        // The key must match the one openActivity writes.
        mAddress = intent.getStringExtra("mac")
        Log.d("fuck", "startMeasureWeight: $mAddress")
        initView()
        // Paired with removeListener in onDestroy, so disconnect callbacks reach this activity for
        // its whole lifetime.
        CallbackDisIm.getInstance().addListListener(this)
    }

    override fun onResume() {
        super.onResume()
        // onPause clears the scan loop, so each resume must start it again.
        startConnect()
    }


    private fun initView() {
        id_left_btn_finish.setOnClickListener { finish() }
        tv_right_txt.setOnClickListener {
            WebViewActivity.actionStart(
                this,
                false,
                "http://news.example/discuz/news/2023-01-12/93c7Mmq7HHq.html"
            )
        }

        // Builds the introduction text with a coloured, clickable tail that opens a web page; the
        // whole TextView also gets a listener for the same page below.
        val build = SimplifySpanBuild()
            .append("没有智能体重秤? 点击")
            .append(
                SpecialTextUnit("立即获取").setTextColor(UIUtils.getColor(R.color.color_05C))
                    .setClickableUnit(
                        SpecialClickableUnit(
                            tv_introduce,
                            object : OnClickableSpanListener {
                                override fun onClick(tv: TextView?, clickableSpan: CustomClickableSpan?) {
                                    WebViewActivity.actionStart(
                                        this@MeasureWeightActivity,
                                        false,
                                        "http://news.example/discuz/news/2023-01-06/52eLj5Y5WDn.html"
                                    )
                                }
                            })
                    )
            )

        tv_introduce.text = build.build()

        tv_introduce.setOnClickListener {
            WebViewActivity.actionStart(
                this,
                false,
                "http://news.example/discuz/news/2023-01-06/52eLj5Y5WDn.html"
            )
        }

        container_get.setOnClickListener {
            WebViewActivity.actionStart(
                this,
                false,
                "http://news.example/discuz/news/2023-01-06/52eLj5Y5WDn.html"
            )
        }

        // Manual route for entering a measurement when no scale is used.
        tv_manual.setOnClickListener {
            startActivityEx<StatureRecordActivity>()
        }
    }


    /**
     * Shown by onServiceSuccess when the Bluetooth adapter is off. Confirming opens the system
     * Bluetooth settings and also finishes this activity; declining only closes the dialog.
     */
    fun bleClosee() {
        MyDialog.init(object : BindViewAdapter(R.layout.dialog_blue_tooth) {

            override fun initViews(paView: View) {
                paView.apply {
                    setOnClickListenerAndDismiss(R.id.tv_no) {
                        dismiss()
                    }

                    setOnClickListenerAndDismiss(R.id.tv_yes) {
                        startActivity(Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS))
                        dismiss()
                        this@MeasureWeightActivity.finish()
                    }
                }


            }
        }).setMarginLeftAndRight(40)
            .setOutCancel(false)
            .show()
    }

    companion object {

        /**
         * Starts from whatever activity curActivityEx returns, so callers need no Context of their
         * own.
         */
        fun openActivity(mac: String) {
            val intent = Intent(curActivityEx(), MeasureWeightActivity::class.java)
            intent.putExtra("mac", mac)
            startActivityEx(intent)
        }
    }




    override fun onConnecting(mac: String?) {
        Log.d("fuck", "onConnecting: 111 $mBluetoothService")

        // Stored before onServiceSuccess, which looks the device up by this address.
        currentMac = mac!!
        isConnect = true
        onServiceSuccess()
    }

    /**
     * Restores the disconnected layout. isConnect is cleared here, so heartRun resumes scanning
     * after a disconnect.
     */
    override fun onDisConnected(mac: String?, code: Int) {
        isConnect = false

        Log.d("fuck", "onDisConnected: $mBluetoothService ")
        iv_bluetooth.setVisible()
        tv_kg.setInVisible()
        tv_kg_num.setInVisible()
        tv_title.text = "蓝牙未连接"
        iv_title.setImageResource(R.drawable.ic_bluetooth_title)

        container_tips.setVisible()
        container_upload.setInVisible()
        tv_manual.setVisible()
        container_get.setVisible()

        Glide.with(this)
            .asDrawable()
            .load(R.drawable.bg_measure_weight)
            .placeholder(R.drawable.bg_measure_weight)
            .into(bg_bluetooth)

        tv_bluetooth.setVisible()
        tv_bluetooth.text = "请连接蓝牙"
    }

    /**
     * Repeats onServiceSuccess after onConnecting already ran it, so the device lookup, listener
     * registration and redraw of the stored reading happen again.
     */
    override fun onServicesDiscovered(mac: String) {
        Log.d("fuck", "onServicesDiscovered: $mac")

        onServiceSuccess()
    }


    /**
     * Redraws one reading in one of three ways: zero weight shows the idle prompt, isNow true is a
     * live reading with an active upload button, and isNow false is a held result. babyDevice is
     * the parameter, not the field, though every caller passes the field.
     */
    private fun changeStatus(babyDevice: BabyDevice?, originWeight: Int, decimal: Int, isNow: Boolean) {
        var weight = originWeight

        // Remeasure is greyed on every reading; only uploadSuccess switches it to the teal style.
        tv_remeasure.setTextColor(Color.parseColor("#FFD0D0D0"))
        tv_remeasure.setBackgroundResource(R.drawable.shape_corner_d0d0d0)

        // A zero weight shows the prompt to place the baby on the scale and returns before the
        // remeasure listener at the end is set, so any earlier listener stays.
        if (weight == 0) {
            val integer = R.drawable.bg_measure_weight

            // Glide.with throws for a destroyed activity, and device callbacks can still arrive
            // after destruction.
            if (!isDestroyed) {
                Glide.with(this)
                    .asDrawable()
                    .load(integer)
                    .placeholder(R.drawable.bg_measure_weight)
                    .into(bg_bluetooth)
            }
            tv_kg.text = "0"
            tv_bluetooth.visibility = View.VISIBLE
            tv_bluetooth.text = "请将宝宝\n平放在体重秤上"
            container_weight.setBackgroundResource(R.drawable.shape_color_d0d0d0)
            tv_upload.setTextColor(Color.WHITE)
            iv_upload.setInVisible()
            return
        } else {
            if (isNow) {
                val real_weight0 = BleDensityUtil.getInstance().holdDecimals(weight.toDouble(), decimal)
                val realWeight = real_weight0.toDouble()
                // Example: if holdDecimals yields 3.456, tv_kg shows "3.46". That displayed string
                // is what the upload later sends.
                tv_kg.text = String.format("%.2f", realWeight)

                tv_bluetooth.setInVisible()
                if (!isDestroyed) {
                    Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_wight)
                        .placeholder(R.drawable.bg_measure_weight)
                        .into(bg_bluetooth)
                }

                container_weight.setBackgroundResource(R.drawable.shape_color_2acecb)
                tv_upload.setTextColor(Color.WHITE)
                // Re-assigned on every live reading, and the action depends on the current label.
                // The first tap locks (setHold, then switch to the upload label); a tap on the
                // upload label starts the upload.
                tv_upload.setOnClickListener {
                    Log.e("liqiao", "tv_upload0")
                    if (tv_upload.text == "锁定体重数据") {
                        Log.e("liqiao", "tv_upload1")
                        container_weight.setBackgroundResource(R.drawable.bg_measure_weight_lock)
                        tv_upload.text = "上传体重数据"
                        babyDevice?.setHold()
                    } else if (tv_upload.text == "上传体重数据") {
                        Log.e("liqiao", "tv_upload2")
                        tv_upload.text = "体重上传中..."
                        tv_upload.setTextColor(Color.parseColor("#ff13adb4"))
                        container_weight.setBackgroundResource(R.drawable.shape_color_white_18)

                        tv_remeasure.setInVisible()
                        // The 1500 ms delay leaves the uploading label visible before
                        // record_posture sends tv_kg's text. Completion arrives through
                        // uploadSuccess.
                        tv_upload.postDelayed({
                            MainPresenter.record_posture(tv_kg.text.toString())
                        }, 1500)
                    }
                }
            } else {
                // No upload listener is set in this branch, so the one from the last live reading
                // or from onServiceSuccess stays in effect.
                container_weight.setBackgroundResource(R.drawable.bg_measure_weight_lock)


                val real_weight0 = BleDensityUtil.getInstance().holdDecimals(weight.toDouble(), decimal)
                val realWeight = real_weight0.toDouble()
                tv_kg.text = String.format("%.2f", realWeight)

                val integer = R.drawable.bg_measure_weight



                if (!isDestroyed) {
                    Glide.with(this)
                        .asDrawable()
                        .placeholder(R.drawable.bg_measure_weight)
                        .load(integer)
                        .into(bg_bluetooth)
                }


                Log.e("liqiao", "tv_upload3")
                tv_bluetooth.visibility = View.VISIBLE
                tv_bluetooth.text = "测量结果"
                // A label still showing the lock text is advanced to the upload text, because the
                // scale has already held the value.
                if (tv_upload.text == "锁定体重数据") {
                    tv_upload.text = "上传体重数据"
                    container_weight.setBackgroundResource(R.drawable.bg_measure_weight_lock)
                }
            }
        }

        tv_remeasure.setOnClickListener {
            if (!isNow) {
                // Only a held reading calls setHold here; for a live reading the tap just resets
                // the label and background.
                babyDevice?.setHold()
            }

            tv_upload.text = "锁定体重数据"
            container_weight.setBackgroundResource(R.drawable.bg_measure_weight_lock)

            iv_upload.setInVisible()
        }
    }

    /**
     * Switches the layout to the connected state; it starts no scan itself.
     */
    fun onStartScans() {
        iv_bluetooth.setInVisible()
        tv_kg.setVisible()
        tv_kg_num.setVisible()
        tv_title.text = "蓝牙已连接"
        iv_title.setImageResource(R.drawable.ic_bluetooth_title_connet)

        container_tips.setInVisible()
        container_upload.setVisible()
        tv_manual.setInVisible()
        container_get.setInVisible()
        tv_introduce.setInVisible()

        tv_bluetooth.text = "请连接蓝牙"
    }

    /**
     * Held reading from the scale. With unit 1 the integer is halved before display, e.g. 2450
     * becomes 1225; integer division also turns 2451 into 1225.
     */
    override fun getWeight(originWeight: Int, decimal: Int, unit: Byte) {
        isHold = true
        Log.d("fuck", "getWeight: $originWeight  decimal $decimal unit $unit")
        Log.d("fuck", "unitInt: ${unit.toInt()}")

        var weight = originWeight
        if (unit.toInt() == 1) {
            weight /= 2
        }
        Log.d("fuck", "real_weight: $weight")
        changeStatus(babyDevice, weight, decimal, false)

        // Saved so onServiceSuccess can redraw this held value after a reconnect.
        KMConfig.isMeasureHold = true
        KMConfig.holdText = weight
    }


    override fun getWeightNow(originWeight: Int, decimal: Int, unit: Byte) {
        isHold = false

        var weight = originWeight
        if (unit.toInt() == 1) {
            weight /= 2
        }

        changeStatus(babyDevice, weight, decimal, true)

        KMConfig.isMeasureHold = false
        // Resetting holdText to 0 makes a later restore fall into changeStatus's zero branch.
        KMConfig.holdText = 0
    }


    override fun bleClose() {
    }

    override fun bleOpen() {
    }

    /**
     * Each scan result is kept or dropped by this helper's answer before onScanning sees it.
     */
    override fun onFilter(bleValueBean: BleValueBean?): Boolean {
        return HMSPushHelper.getFilter(bleValueBean)
    }

    /**
     * Runs after connecting or after service discovery. It needs mBluetoothService and a device
     * for currentMac; if either is missing, nothing else changes.
     */
    override fun onServiceSuccess() {
        Log.d("fuck", "onServiceSuccess: $mBluetoothService")

        if (mBluetoothService != null) {
            // A disabled adapter brings up the settings dialog, but the code below still runs.
            if (mBluetoothService!!.bluetoothAdapter.isEnabled) {
                enable_blue_tooth.visibility = View.GONE
            } else {
                bleClosee()
            }
            mBluetoothService!!.setCallback(this)
            val device = mBluetoothService!!.getDevice(currentMac)
            Log.d("fuck", "bleDevice: $device")
            if (device != null) {
                babyDevice = BabyDevice.getInstance(device)
                Log.d("fuck", "BabyDevice: $babyDevice")
                babyDevice?.setOnNotifyData(this)
                babyDevice?.setUnit(0, 0)
                onStartScans()
                // Redraws the stored reading using 2 as the decimal count. isNow is the inverse of
                // the stored hold flag, so a stored hold takes the held branch, and no hold passes
                // holdText 0 into the zero branch.
                changeStatus(babyDevice, KMConfig.holdText, 2, !KMConfig.isMeasureHold)
                // For a restored hold the upload listener is installed here without the lock step,
                // since changeStatus's held branch sets none.
                if (KMConfig.isMeasureHold) {
                    tv_upload.text = "上传体重数据"
                    tv_upload.setOnClickListener {
                        tv_upload.text = "体重上传中..."
                        tv_upload.setTextColor(Color.parseColor("#ff13adb4"))
                        container_weight.setBackgroundResource(R.drawable.shape_color_white_18)
                        tv_remeasure.setInVisible()
                        tv_upload.postDelayed({
                            MainPresenter.record_posture(tv_kg.text.toString())
                        }, 1500)
                    }

                }
            }
        }


    }

    override fun onServiceErr() {
        Log.d("fuck", "onServiceErr: $mBluetoothService")
    }

    override fun unbindServices() {
        Log.d("fuck", "unbindServices: $mBluetoothService")
    }

    /**
     * Delivered through the event-bus registration made in onCreate. Clearing the upload listener
     * blocks a second upload until changeStatus installs a new one, and remeasure becomes visible
     * in teal.
     */
    @SubscribeSimple("record_weight_success")
    fun uploadSuccess() {
        tv_upload.text = "体重上传成功"
        iv_upload.visibility = View.VISIBLE
        tv_upload.setOnClickListener(null)

        tv_remeasure.setVisible()
        tv_remeasure.setBackgroundResource(R.drawable.shape_corner_2acecb)
        tv_remeasure.setTextColor(Color.parseColor("#FF13ADB4"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances addListListener in onCreate.
        CallbackDisIm.getInstance().removeListener(this);
    }

    /**
     * Each result that passed onFilter stops the scan and requests a connection to its address.
     * Without a service nothing happens and heartRun scans again on its next pass.
     */
    override fun onScanning(data: BleValueBean) {
        currentMac = data.mac
        Log.d("fuck", "onScanning: $currentMac")
        if (mBluetoothService != null) {
            mBluetoothService!!.stopScan()
            mBluetoothService!!.connectDevice(currentMac)
        }
    }

    /**
     * Written by onScanning and onConnecting; read by onServiceSuccess for the device lookup.
     */
    private var currentMac = ""

    // Keeps scanning every 2s while no device is connected
    private val heartRun: Runnable = object : Runnable {
        override fun run() {
            if (!isConnect) {
                if (mBluetoothService != null) {
                    mBluetoothService!!.scanLeDevice(
                        30000, BleConfig.SERVER_UUID
                    )
                }
            }
            // Re-posted whether or not a scan was started, so the loop keeps running until onPause
            // clears the handler; while connected, a pass only skips the scan call.
            wsMainHandler.postDelayed(this, 2000)
        }
    }


    /**
     * Bound to the main looper, so heartRun and its service calls run on the UI thread.
     */
    var wsMainHandler = Handler(Looper.getMainLooper())

    private fun startConnect() {
        // Removing first keeps a single loop if onResume runs again before a pending pass fires;
        // the 200 ms delay then starts the first pass.
        wsMainHandler.removeCallbacks(heartRun)
        wsMainHandler.postDelayed({ wsMainHandler.post(heartRun) }, 200)
    }

    override fun onPause() {
        super.onPause()
        // Clears heartRun and the pending start from startConnect, since both are posted on this
        // handler.
        wsMainHandler.removeCallbacksAndMessages(null)
    }

}
