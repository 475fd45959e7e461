// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.widget.EaseVoiceRecorderView, the voice-recording overlay (used by layouts and binding classes only).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A plain RelativeLayout; the project only places it in layouts. */
public class EaseVoiceRecorderView extends RelativeLayout {
    /**
     * The view is empty and records nothing here, while EaseIMKit's view shows the recording
     * overlay and records the voice.
     */
    public EaseVoiceRecorderView(Context context) {
        super(context);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
