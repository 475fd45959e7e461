/*
 * Shows a titled screen that plays the address passed in the "path" extra in a LittleVideoView,
 * closing at once when the extra is missing or blank. Playback is paused every time the activity
 * leaves the foreground, and the safe call there tolerates a layout without the view.
 */
package com.app.kangaroo.ui.activity.old

import android.os.Bundle
import com.app.core.base.BarBaseActivity
import com.app.core.widget.LittleVideoView
import com.app.kangaroo.R

/**
 * Plays the teaching video whose address comes in the "path" extra.
 */
class VideoPLayActivity : BarBaseActivity() {
    override fun getLayoutID(): Int = R.layout.activity_video_play

    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("视频")
        val path = intent.getStringExtra("path")
        // Without an address there is nothing to play.
        if (path.isNullOrBlank()) {
            finish()
            return
        }
        findViewById<LittleVideoView>(R.id.video_view).play(path)
    }

    override fun onPause() {
        super.onPause()
        findViewById<LittleVideoView>(R.id.video_view)?.pause()
    }
}
