package com.hyphenate.easeim.section.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeim.DemoApplication
import com.hyphenate.easeim.R
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easeim.section.chat.views.ChatRowFollowUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @Test
    fun groupChatShowsTheSentMessageAndTheFollowUpCardAnswersItsPlan() {
        val app = RuntimeEnvironment.getApplication()
        DemoApplication(app)
        val client = EMClient.getInstance()
        client.logout(false)
        client.login("HX_1001", "secret", null)
        val groupId = "group-1001"
        // A follow-up plan card already in the caregiver group.
        val card = EMMessage.createSendMessage(EMMessage.Type.TXT).apply {
            addBody(EMTextMessageBody("周三上午10点随访，您能抵达吗？"))
            setTo(groupId)
            setChatType(EMMessage.ChatType.GroupChat)
            setAttribute("followup_plan", "1")
        }
        client.chatManager().sendMessage(card)

        ChatActivity.actionStart(app, groupId, 2, "照护师咨询")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(ChatActivity.isChatting)

        activity.findViewById<EditText>(R.id.et_sendmessage).setText("宝宝今天吃奶很好")
        activity.findViewById<View>(R.id.btn_send).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = client.chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat, false).allMessages.last()
        assertEquals(groupId, sent.to)
        assertEquals("宝宝今天吃奶很好", (sent.body as EMTextMessageBody).message)

        val list = findAll(activity.window.decorView, RecyclerView::class.java).single()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertTrue(findAll(list, TextView::class.java).any { it.text.toString() == "宝宝今天吃奶很好" })

        val followUp = findAll(list, ChatRowFollowUp::class.java).single()
        followUp.findViewById<TextView>(R.id.btn_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The answer is recorded on the card only once its CMD message went out.
        assertEquals("1", card.getStringAttribute("arrive", null))
        assertEquals("我能抵达(已标记为可抵达)", followUp.findViewById<TextView>(R.id.btn_agree).text.toString())
        client.logout(false)
    }

    private fun <T : View> findAll(root: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        if (type.isInstance(root)) found += type.cast(root)!!
        if (root is ViewGroup) (0 until root.childCount).forEach { found += findAll(root.getChildAt(it), type) }
        return found
    }
}
