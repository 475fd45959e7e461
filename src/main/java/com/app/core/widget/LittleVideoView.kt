/*
 * Wraps VideoView so that every prepared player loops, each lifted finger toggles between pause
 * and play, and detaching from the window calls stopPlayback before the superclass cleanup.
 */
package com.app.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.VideoView

/**
 * A VideoView for short clips: play(path) starts the clip, it loops, and a tap pauses or resumes
 * it. Playback stops when the view leaves the window.
 */
class LittleVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    init {
        // The listener stays for the view's life, so each path later given to play loops too, not
        // only the first.
        setOnPreparedListener { player -> player.isLooping = true }
    }

    /**
     * Starts playing a local file path or a URL.
     */
    fun play(path: String) {
        setVideoPath(path)
        requestFocus()
        start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (isPlaying) pause() else start()
            performClick()
        }
        // Consuming ACTION_DOWN as well is what lets the matching ACTION_UP reach this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDetachedFromWindow() {
        stopPlayback()
        super.onDetachedFromWindow()
    }
}
