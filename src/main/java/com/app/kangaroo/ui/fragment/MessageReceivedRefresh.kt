/*
 * Pushes an unread count to the fragment: 0 while a chat screen is open, otherwise the chat
 * client's total unread message count.
 */
package com.app.kangaroo.ui.fragment

import com.hyphenate.chat.EMClient
import com.hyphenate.easeim.section.chat.activity.ChatActivity

class MessageReceivedRefresh(private val fragment: MainServiceFragment) : () -> Unit {
    override fun invoke() {
        if (ChatActivity.isChatting) {
            fragment.onEventBus(0)
        } else {
            val size: Int = EMClient.getInstance().chatManager().unreadMessageCount
            fragment.onEventBus(size)
        }
    }
}
