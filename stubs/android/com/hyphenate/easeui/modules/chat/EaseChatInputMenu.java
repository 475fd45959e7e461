// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.modules.chat.EaseChatInputMenu, the chat input area (used by layouts and binding classes only).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A plain LinearLayout; the project only places it in layouts. */
public class EaseChatInputMenu extends LinearLayout {
    /**
     * The layout is empty here, while EaseIMKit's input menu inflates its own primary, emoji and
     * extend menus.
     */
    public EaseChatInputMenu(Context context) {
        super(context);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
