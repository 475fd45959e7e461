// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout, the chat message list area (used by layouts and binding classes only).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A plain RelativeLayout; the project only places it in layouts. */
public class EaseChatMessageListLayout extends RelativeLayout {
    /**
     * The layout is empty here, while EaseIMKit's layout holds a refreshable message list and
     * loads its messages.
     */
    public EaseChatMessageListLayout(Context context) {
        super(context);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
