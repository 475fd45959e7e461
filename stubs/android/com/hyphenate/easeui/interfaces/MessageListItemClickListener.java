// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.interfaces.MessageListItemClickListener, told of clicks on message rows.
package com.hyphenate.easeui.interfaces;

import com.hyphenate.chat.EMMessage;

/** Told when the bubble of a message row is clicked. */
public interface MessageListItemClickListener {
    /**
     * Returns void here, while EaseIMKit's onBubbleClick returns a boolean.
     */
    void onBubbleClick(EMMessage message);
}
