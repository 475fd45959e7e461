package com.hyphenate.easeim.section.chat

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.SignedIn
import com.app.kangaroo.ui.activity.MainActivity
import com.app.kangaroo.ui.activity.ShopActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeim.R
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easeim.section.chat.views.ChatRowFollowUp
import com.hyphenate.easeui.widget.EaseTitleBar
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The caregiver chat (jobs F1–F6), opened the ways the app opens it, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    private lateinit var baby: backend.Baby
    private lateinit var groupId: String
    private val app = RuntimeEnvironment.getApplication()
    private val im = EMClient.getInstance()
    /**
     * Controllers in start order; close and the badge test rely on this order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        // The IM client outlives each test's application: start without an IM login.
        im.logout(false)
        baby = SignedIn.baby("13900000061")
        // The team group's id; receive and messages() both address the conversation by it.
        groupId = "group_" + baby.id
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        im.logout(false)
    }

    @Test
    fun consultFromTheHomeTabRepairsTheImAccountAndSendsToTheTeam() {
        val chat = openChatFromHome()
        // No IM account was stored: the backend's repair issued it and the client signed in with it.
        assertEquals("HX_" + baby.account.userId, im.currentUser)
        assertEquals(baby.account.hxkey, SharedPreferencesUtils.getString("hx_raw_key"))
        assertEquals("照护师咨询", chat.findViewById<EaseTitleBar>(R.id.title_bar_message).title.text.toString())

        chat.findViewById<EditText>(R.id.et_sendmessage).setText("宝宝今天吃奶很好")
        chat.findViewById<View>(R.id.btn_send).performClick()
        // Idling runs the send's main-thread work, so the list can show the new message.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("宝宝今天吃奶很好", (messages().last().body as EMTextMessageBody).message)
        assertTrue(texts(chat).contains("宝宝今天吃奶很好"))
    }

    @Test
    fun aPushOfTheTeamGroupOpensItsChat() {
        receive("明天上午记得来复查")
        // The groupid extra makes MainActivity go straight on to that group's chat.
        start(Intent(app, MainActivity::class.java).putExtra("groupid", groupId))
        val chat = nextChat()
        assertTrue(texts(chat).contains("明天上午记得来复查"))
    }

    @Test
    fun theFollowUpCardFromTheShopsConsultLinkAnswersItsPlan() {
        // The followup_plan attribute makes this message render as a ChatRowFollowUp card, which
        // the test finds below.
        val card = receive("周三上午10点随访，您能抵达吗？").apply { setAttribute("followup_plan", "1") }
        val main = start(Intent(app, MainActivity::class.java))
        SignedIn.waitFor { KMConfig.userInfo != null }
        main.findViewById<View>(com.app.kangaroo.R.id.tv_main_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(com.app.kangaroo.R.id.tv_mine_order).performClick()
        // The Mine tab's order view starts ShopActivity, whose intent is taken from the
        // application's queue.
        val shop = start(shadowOf(app).nextStartedActivity) as ShopActivity
        val web = shop.findViewById<WebView>(com.app.kangaroo.R.id.webview_shop)
        // The shop's WebView client handles the consult link and starts the chat.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "app://consult")
        val chat = nextChat()

        val followUp = findAll(list(chat), ChatRowFollowUp::class.java).single()
        followUp.findViewById<TextView>(R.id.btn_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The answer is recorded on the card only once its CMD message went out.
        assertEquals("1", card.getStringAttribute("arrive", null))
        // The button's text changes to mark the plan as answered.
        assertEquals("我能抵达(已标记为可抵达)", followUp.findViewById<TextView>(R.id.btn_agree).text.toString())
    }

    @Test
    fun holdingToTalkSendsAVoiceMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = openChatFromHome()
        chat.findViewById<View>(R.id.btn_set_mode_voice).performClick()
        // The press-to-talk view is found by its text.
        val talk = findAll(chat.window.decorView, TextView::class.java).single { it.text.toString() == "按住 说话" }

        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        // Three seconds of main-looper time pass between down and up, and the voice body's length
        // checked below is that 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        talk.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        shadowOf(Looper.getMainLooper()).idle()

        val voice = messages().last()
        assertEquals(EMMessage.Type.VOICE, voice.type)
        assertEquals(3, (voice.body as EMVoiceMessageBody).length)
        // The recording is saved as an AMR file.
        assertTrue((voice.body as EMVoiceMessageBody).localUrl.endsWith(".amr"))
        assertTrue(texts(chat).contains("[语音]"))
    }

    @Test
    fun aMessageSentWhileSignedOutOfImIsResentAfterTheRepairAndShownAndQuotedAsTheUsers() {
        // A push opens the chat before the IM client has signed in.
        start(Intent(app, MainActivity::class.java).putExtra("groupid", groupId))
        val chat = nextChat()
        chat.findViewById<EditText>(R.id.et_sendmessage).setText("宝宝有点吐奶")
        chat.findViewById<View>(R.id.btn_send).performClick()

        // The message reaches the conversation only after the client has signed in, so the test
        // waits for it before checking the user.
        SignedIn.waitFor { messages().isNotEmpty() }
        assertEquals("HX_" + baby.account.userId, im.currentUser)
        // The row of a sent message (its layout has the delivery views a received one lacks).
        val text = findAll(list(chat), TextView::class.java).single { it.text.toString() == "宝宝有点吐奶" }
        val row = generateSequence(text as View) { it.parent as? View }.first { it is EaseChatRow }
        assertNotNull(row.findViewById<View>(R.id.tv_delivered))

        // A long press quotes the resent message as the user's own, and the reply is shown as sent.
        generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performLongClick()
        chat.findViewById<EditText>(R.id.et_sendmessage).setText("吐了两次")
        chat.findViewById<View>(R.id.btn_send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val quote = findAll(list(chat), TextView::class.java).single { it.id == R.id.tv_quote }
        // The quote names its author as 我 ("me"), which shows the resent message is counted as the
        // user's own.
        assertEquals("回复 我：宝宝有点吐奶", quote.text.toString())
        val reply = generateSequence(quote as View) { it.parent as? View }.first { it is EaseChatRow }
        assertNotNull(reply.findViewById<View>(R.id.tv_delivered))
    }

    @Test
    fun theRenewCardOpensOneRenewalPage() {
        receive("您的会员已到期").apply { setAttribute("vipExpired", "1") }
        val chat = openChatFromHome()
        // single() also asserts that the list shows exactly one renew button.
        findAll(list(chat), TextView::class.java).single { it.id == R.id.btn_renew }.performClick()
        assertEquals(ShopActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A second nextStartedActivity of null shows that the tap started one page, not two.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun openingTheChatClearsTheHomeTabsUnreadBadge() {
        receive("今天宝宝体重怎么样？")
        openChatFromHome()
        // The first controller is the MainActivity that openChatFromHome started.
        val main = opened.first().get() as MainActivity
        val badge = main.findViewById<TextView>(com.app.kangaroo.R.id.tv_unreadCount)
        // The received message still counts as unread while the chat sits on top.
        assertEquals("1", badge.text.toString())

        // Destroys the chat and drops its controller, so close does not destroy it a second time.
        opened.last().pause().stop().destroy()
        opened.removeAt(opened.size - 1)
        // The badge is checked after MainActivity resumes, as it would on returning from the chat.
        opened.first().pause().resume()
        assertEquals(View.GONE, badge.visibility)
    }

    /** A caregiver's text message that arrived in the team group. */
    private fun receive(text: String) = EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
        addBody(EMTextMessageBody(text))
        setFrom("caregiver_1")
        setTo(groupId)
        setChatType(EMMessage.ChatType.GroupChat)
        // Saving puts the message into the group conversation before any screen reads it.
        im.chatManager().saveMessage(this)
    }

    private fun openChatFromHome(): ChatActivity {
        val main = start(Intent(app, MainActivity::class.java))
        SignedIn.waitFor { KMConfig.userInfo != null }
        main.findViewById<View>(com.app.kangaroo.R.id.tv_call).performClick()
        return nextChat()
    }

    private fun nextChat(): ChatActivity {
        // Peeking leaves the intent queued, so nextStartedActivity below takes that same intent.
        SignedIn.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == ChatActivity::class.java.name }
        return start(shadowOf(app).nextStartedActivity) as ChatActivity
    }

    /**
     * Builds whichever activity class the intent names, so one helper starts MainActivity,
     * ShopActivity and ChatActivity.
     */
    private fun start(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className)
        .asSubclass(android.app.Activity::class.java), intent).setup().also { opened += it }.get()

    private fun messages() = im.chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, false).allMessages

    private fun list(chat: ChatActivity) = findAll(chat.window.decorView, RecyclerView::class.java).single().apply {
        // A fixed 1080 by 4000 layout makes the RecyclerView create item views for the messages,
        // so they can be searched.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun texts(chat: ChatActivity) = findAll(list(chat), TextView::class.java).map { it.text.toString() }

    /**
     * A touch at (10, 10) in the view's coordinates, with down time and event time both taken from
     * the current uptime.
     */
    private fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10f, 10f, 0)

    private fun <T : View> findAll(root: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        // Depth first: the root is added before its descendants, so results come in tree order.
        if (type.isInstance(root)) found += type.cast(root)!!
        if (root is ViewGroup) (0 until root.childCount).forEach { found += findAll(root.getChildAt(it), type) }
        return found
    }
}
