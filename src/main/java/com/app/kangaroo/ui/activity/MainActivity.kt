/*
 * Hosts the app's main screen: a four-tab bar that swaps fragments inside fl_main, a voice
 * assistant button, and the handling of chat push notifications and app version notices. On start
 * it registers for EventBus, builds the tabs and reads any push extras, then either opens login or
 * asks UserPresenter for user info. The user-info event drives the rest: it sets tab visibility,
 * triggers the one-time version check and opens any chat that a push intent left pending. The
 * pending-chat fields and the version-notice flag are shared between event handlers, lifecycle
 * callbacks and the back key.
 */
package com.app.kangaroo.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.core.base.BaseActivity
import com.app.core.bean.UserInfo
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.AppVersionNotice
import com.app.kangaroo.bean.ServiceFollowItem
import com.app.kangaroo.presenter.IMRepairManager
import com.app.kangaroo.presenter.UserPresenter
import com.app.kangaroo.ui.activity.old.RecordRelieveOneSelfActivity
import com.app.kangaroo.ui.activity.old.VideoPLayActivity
import com.app.kangaroo.ui.fragment.MainChildFragment
import com.app.kangaroo.ui.fragment.MainMineFragment
import com.app.kangaroo.ui.fragment.MainServiceFragment
import com.app.kangaroo.ui.fragment.MainShopFragment
import com.app.kangaroo.ui.voice.VoiceAssistantActivity
import com.app.kangaroo.ui.voice.VoiceAssistantFeature
import com.app.kangaroo.utils.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeim.common.permission.PermissionsManager
import com.hyphenate.easeim.common.permission.PermissionsResultAction
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.taobao.sophix.SophixManager
import com.zee.dialog.MyDialogK
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.startActivityEx

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.SubscribeMainThread
import org.greenrobot.eventbus.SubscribeSimple

class MainActivity : BaseActivity() {
    /**
     * Set once the version check has been requested, so later user-info events do not repeat it
     * for this activity instance.
     */
    private var hasCheckedAppVersion = false
    /**
     * Stays false until the first user-info event, which keeps onResume from refreshing before the
     * initial load has completed.
     */
    private var hasLoadedUserInfo = false
    /**
     * Written by parsePushIntent and consumed by handlePendingPushChat; the id may stay null while
     * this flag is true.
     */
    private var pendingPushOpenChat = false
    private var pendingPushConversationId: String? = null
    private val PERMISSIONS1 = arrayOf<String>(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN
    )

    @SubscribeMainThread
    fun onEventBusMeInfo(userInfo: UserInfo) {
        hasLoadedUserInfo = true

        // A pregnancy_stage of 1 hides the baobao tab; any other value shows it again, since the
        // same event can arrive again after a resume refresh.
        if (userInfo.pregnancy_stage == 1) tv_main_baobao.visibility = View.GONE
        else tv_main_baobao.visibility = View.VISIBLE

        setupVoiceRecordButton()
        checkAppVersionOnce()
        handlePendingPushChat()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration comes first so that the user-info event triggered further down is delivered
        // to this activity.
        eventBusRegister(this)
        setupCustomTabBar()
        setupVoiceRecordButton()

        Log.d("MainActivity", "initViews: ")
        // Only records a pending chat here; it is opened once user info arrives, through
        // onEventBusMeInfo.
        parsePushIntent(intent)

        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("access_token")))
            LoginActivity.startActivity(1)
        else
            UserPresenter.getUserInfo()
        SophixManager.getInstance().queryAndLoadNewPatch()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * Replacing the stored intent keeps getIntent current; the pending chat is opened immediately
     * because user info is normally already loaded at this point.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        parsePushIntent(intent)
        handlePendingPushChat()
    }

    override fun onResume() {
        super.onResume()
        // The first fetch is left to initViews; later resumes refresh with getUserInfoOnly once a
        // token exists and user info has loaded.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("access_token")) && hasLoadedUserInfo) {
            UserPresenter.getUserInfoOnly()
        }
        setupVoiceRecordButton()
    }

    private var currentTabId = R.id.tv_main_home
    private val tabViews = mutableListOf<View>()
    private val fragments = mutableMapOf<Int, Fragment?>()

    private fun setupCustomTabBar() {
        tabViews.add(tv_main_home)
        tabViews.add(tv_main_baobao)
        tabViews.add(tv_main_shop)
        tabViews.add(tv_main_mine)

        tabViews.forEach { view ->
            view.setOnClickListener {
                switchTab(view.id)
            }
        }

        // Runs the first switch even though currentTabId already equals the home id, because
        // fragments is still empty, so the early return in switchTab does not apply.
        switchTab(R.id.tv_main_home)
    }

    private fun switchTab(tabId: Int) {
        // The return applies only when the tab is current and its fragment exists. Repeated taps
        // on the active tab therefore do nothing, but the very first selection goes through.
        if (tabId == currentTabId && fragments.containsKey(tabId)) return

        updateTabSelection(tabId)
        showFragment(tabId)
        // Updated after showFragment, because showFragment reads the old currentTabId to hide the
        // previous fragment.
        currentTabId = tabId
    }

    private fun updateTabSelection(selectedTabId: Int) {
        tabViews.forEach { view ->
            if (view is TextView) {
                val isSelected = view.id == selectedTabId
                view.isSelected = isSelected
                view.setTextColor(if (isSelected) 0xFF05C2CB.toInt() else 0xFF171717.toInt())
            }
        }
    }

    /**
     * Example: going from home to shop hides the home fragment, creates MainShopFragment, stores
     * it under the shop id and adds it to fl_main. Returning to home hides shop and shows the
     * stored home fragment, so each fragment is created once and keeps its state.
     */
    private fun showFragment(tabId: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        fragments[currentTabId]?.let { fragmentTransaction.hide(it) }

        // createFragment yields null for an id outside the four tabs; in that case nothing is
        // stored and nothing is added.
        if (!fragments.containsKey(tabId)) {
            val fragment = createFragment(tabId)
            fragment?.let {
                fragments[tabId] = it
                fragmentTransaction.add(R.id.fl_main, it)
            }
        } else {
            fragmentTransaction.show(fragments[tabId]!!)
        }

        // commitAllowingStateLoss does not throw when the state has already been saved, but a
        // commit made then may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun createFragment(tabId: Int): Fragment? {
        return when (tabId) {
            R.id.tv_main_home -> MainServiceFragment()
            R.id.tv_main_baobao -> MainChildFragment()
            R.id.tv_main_shop -> MainShopFragment()
            R.id.tv_main_mine -> MainMineFragment()
            else -> null
        }
    }

    /**
     * Called from initViews, onResume and the user-info event, so the feature flag is read again
     * each time and the button follows its current value.
     */
    private fun setupVoiceRecordButton() {
        val btnVoiceRecord = findViewById<ImageButton>(R.id.btn_voice_record)
        val tvMainNew = findViewById<View>(R.id.tv_main_new)
        // When the feature is off, both views are hidden and both listeners are removed, so a
        // button turned off after being on no longer reacts.
        if (!VoiceAssistantFeature.isEnabled(this)) {
            btnVoiceRecord.visibility = View.GONE
            tvMainNew.visibility = View.GONE
            btnVoiceRecord.setOnTouchListener(null)
            btnVoiceRecord.setOnClickListener(null)
            return
        }

        btnVoiceRecord.visibility = View.VISIBLE
        tvMainNew.visibility = View.VISIBLE
        btnVoiceRecord.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(100)
                        .start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100)
                        .start()
                }
            }
            // Returning false leaves the event unconsumed, so the click listener below still fires
            // after the press animation.
            false
        }
        btnVoiceRecord.setOnClickListener {
            startActivityEx(VoiceAssistantActivity::class.java)
        }

    }

    private fun parsePushIntent(intent: Intent?) {
        if (intent == null) return
        val extras = intent.extras ?: return
        // Keys are checked in list order, and getString yields null for keys that are absent or
        // not Strings. The first non-blank value that is not rejected by looksLikeGroupId wins.
        // Example: with to set to "12345" and from set to "hx_a", "to" comes earlier in the list
        // and passes, so the result is "12345".
        val groupId = listOf(
            "groupid",
            "group_id",
            "groupId",
            "gid",
            "conversationId",
            "conversation_id",
            "em_group_id",
            "to",
            "from"
        )
            .asSequence()
            .mapNotNull { key -> extras.getString(key) }
            .firstOrNull { !it.isNullOrBlank() && looksLikeGroupId(it) }

        // Push-related keys mark the intent as a push even when no usable group id was found; the
        // checks ignore case.
        val hasPushPayload = extras.keySet().any { key ->
            key.contains("easemob", ignoreCase = true) ||
                    key.contains("hyphenate", ignoreCase = true) ||
                    key.contains("em_", ignoreCase = true) ||
                    key.equals("groupid", ignoreCase = true) ||
                    key.equals("group_id", ignoreCase = true) ||
                    key.equals("groupId", ignoreCase = true)
        }

        if (!groupId.isNullOrBlank() || hasPushPayload) {
            pendingPushConversationId = groupId
            // Opened later in handlePendingPushChat; without a group id the
            // consultation conversation is opened instead.
            pendingPushOpenChat = true
            Log.d("MainActivity", "parsePushIntent: keys=${extras.keySet()} groupId=$groupId")
        }
    }

    /**
     * Both fields are cleared before navigating, so repeated user-info events or intents open the
     * chat at most once for each parsed push.
     */
    private fun handlePendingPushChat() {
        if (!pendingPushOpenChat) return
        pendingPushOpenChat = false
        val conversationId = pendingPushConversationId
        pendingPushConversationId = null

        if (!conversationId.isNullOrBlank()) {
            // The local group conversation is prepared before ChatActivity starts. Any failure
            // there is only logged, so the chat still opens.
            ensureGroupConversation(conversationId)
            ChatActivity.actionStart(
                this,
                conversationId,
                2,
                "照护师咨询"
            )
        } else {
            IMRepairManager.openConsult(this, null, "照护师咨询")
        }
    }

    private fun ensureGroupConversation(groupId: String) {
        try {
            // With true as the last argument, the SDK creates a local GroupChat conversation when
            // none exists for this id.
            EMClient.getInstance().chatManager().getConversation(
                groupId,
                EMConversation.EMConversationType.GroupChat,
                true
            )

            // The server fetch runs asynchronously and its result is only logged; ChatActivity is
            // started without waiting for it.
            EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(object :
                EMValueCallBack<Map<String, EMConversation>> {
                override fun onSuccess(value: Map<String, EMConversation>?) {
                    Log.d("MainActivity", "fetch conversations success size=${value?.size ?: 0}")
                }

                override fun onError(error: Int, errorMsg: String?) {
                    Log.e("MainActivity", "fetch conversations failed: $error, $errorMsg")
                }
            })
        } catch (e: Exception) {
            Log.e("MainActivity", "ensureGroupConversation failed: $groupId", e)
        }
    }

    private fun looksLikeGroupId(value: String): Boolean {
        // Rejects blank values and values beginning with hx_ in any letter case.
        return !value.isBlank() && !value.startsWith("hx_", ignoreCase = true)
    }

    private fun requestPermissions() {
        PermissionsManager.getInstance()
            .requestAllManifestPermissionsIfNecessary(this,
                object : PermissionsResultAction() {
                    override fun onGranted() {
                    }

                    override fun onDenied(permission: String) {

                    }
                })
    }

    @SubscribeSimple("loginSuccess")
    fun request() {
        Log.d("Kan212", "request: 请求权限")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val PERMISSIONS = arrayOfNulls<String>(PERMISSIONS1.size + 1)
            for (i in 0 until PERMISSIONS1.size) {
                PERMISSIONS[i] = PERMISSIONS1[i]
            }
            PERMISSIONS[PERMISSIONS.size - 1] = Manifest.permission.FOREGROUND_SERVICE
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    fun showDialog() {
        // Each option closes the bottom sheet when tapped, then navigates to its record screen.
        MyDialogK.initBottom(R.layout.dialog_main_record) {
            this.setOnClickListenerAndDismiss(R.id.iv_close)
            this.setOnClickListenerAndDismiss(R.id.layout_must_input) {
                // The plan id comes from the followup_record event. Until that event arrives, this
                // option only closes the dialog.
                if (mFollowup_plan_id.isNotBlank()) {
                    val intent = Intent(this@MainActivity, MustInputActivity::class.java)
                    intent.putExtra("planId", mFollowup_plan_id)
                    startActivity(intent)
                }
            }
            this.setOnClickListenerAndDismiss(R.id.tv_a1) {
                startActivityEx(StatureRecordActivity::class.java)
            }
            this.setOnClickListenerAndDismiss(R.id.tv_b1) {
                startActivityEx(FeedingRecordsActivity::class.java)
            }
            this.setOnClickListenerAndDismiss(R.id.tv_c1) {
                startActivityEx(RecordFoodActivity::class.java)
            }
            this.setOnClickListenerAndDismiss(R.id.tv_d1) {
                startActivity(RecordRelieveOneSelfActivity::class.java)
            }
            this.setOnClickListenerAndDismiss(R.id.tv_e1) {
                RecordBaseActivity.openActivity(3, "用药")
            }
        }.show()
    }

    private var mFollowup_plan_id = ""

    @SubscribeSimple("followup_record")
    fun followup_record(serviceFollowItem: ServiceFollowItem) {
        mFollowup_plan_id = serviceFollowItem.followup_plan_id
    }

    /**
     * 退出应用时关闭主界面
     */
    @SubscribeSimple("exitApp")
    fun exit() {
        finish()
    }

    @SubscribeMainThread(tag = "playVideo")
    fun playVideo(path: String) {
        val intent = Intent(this, VideoPLayActivity::class.java)
        intent.putExtra("path", path)
        startActivity(intent)
    }

    @SubscribeSimple("UserLogin")
    fun openDialog() {
        startActivityEx(LoginActivity::class.java)
    }

    private fun checkAppVersionOnce() {
        if (hasCheckedAppVersion) return
        hasCheckedAppVersion = true
        UserPresenter.checkPatientAppVersion()
    }

    @SubscribeMainThread(tag = "patient_app_version_notice")
    fun showAppVersionNotice(notice: AppVersionNotice) {
        // The notice is skipped while the activity is finishing or when there is no download URL
        // to open.
        if (isFinishing || notice.downloadUrl().isBlank()) return
        // Read by onBackPressed. While it is true, the back key cannot leave a forced-update
        // notice.
        forceAppVersionNoticeShowing = notice.force_update
        MyDialogK.init(R.layout.dialog_app_version_notice) {
            this.setText(
                com.app.core.R.id.tv_title,
                notice.title.ifBlank { "发现新版本" }
            )

            this.setText(
                R.id.tv_version,
                "V" + notice.version_name
            )

            this.setText(
                com.app.core.R.id.tv_content,
                notice.content.ifBlank { "新版本已上线，建议更新后使用。" }
            )
            this.findViewById<View>(R.id.tv_cancel).visibility =
                if (notice.force_update) View.GONE else View.VISIBLE
            this.setText(R.id.tv_update, if (notice.force_update) "立即更新" else "去更新")
            // This listener does not dismiss, so the notice stays open after the browser is
            // launched; in forced mode there is then no cancel button and no outside cancel to
            // close it.
            this.setOnClickListener(R.id.tv_update) {
                openVersionDownloadUrl(notice.downloadUrl())
            }
            if (!notice.force_update) {
                this.setOnClickListenerAndDismiss(R.id.tv_cancel)
            }

        }.setMarginLeftAndRight(42)
            .setOutCancel(!notice.force_update)
            .show()
    }

    private var forceAppVersionNoticeShowing = false

    fun openVersionDownloadUrl(url: String) {
        try {
            // If no app can handle the URL, the exception from startActivity is caught and logged,
            // and the dialog remains as it was.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Log.e("MainActivity", "openVersionDownloadUrl failed: $url", e)
        }
    }

    override fun onBackPressed() {
        if (forceAppVersionNoticeShowing) return
        super.onBackPressed()
    }

    @SubscribeSimple("exit_login")
    fun exit_login() {
        Log.i("info", "mainactivity finish")
        finish()
    }

    override fun isChenQing(): Boolean = true

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is also passed on to PermissionUtils after the base class has handled it.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
