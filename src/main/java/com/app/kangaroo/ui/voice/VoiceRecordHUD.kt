/*
 * Shows a bottom-anchored popup overlay while audio is being recorded. show builds a FrameLayout
 * with a gradient background rounded only at the top, a bar waveform, a mm:ss timer and a hint
 * line, wraps it in a non-focusable PopupWindow, and starts the waveform's frame loop. While it is
 * visible, callers push elapsed seconds through updateDuration and a level through updateVolume,
 * which is clamped to 0..1. setState swaps between the gradient with the send hint and a solid red
 * background with the cancel hint. dismiss stops the frame loop and drops the popup but keeps the
 * child view references until the next show replaces them.
 */
package com.app.kangaroo.ui.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Choreographer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import kotlin.math.sin

/**
 * 语音录制指示器 (HUD浮层)。
 * 渐变背景（圆角上半部分），中央为动画语音波形，白色时间计时。
 * 松手发送 / 上移取消 状态切换。
 */
class VoiceRecordHUD(private val context: Context) {

    /**
     * RECORDING pairs the gradient with the send hint; WILL_CANCEL pairs a solid red background
     * with the cancel hint.
     */
    enum class State { RECORDING, WILL_CANCEL }

    /**
     * Assigned by show and cleared by dismiss; the view fields below are only replaced by the next
     * show.
     */
    private var popupWindow: PopupWindow? = null
    private var rootView: FrameLayout? = null
    private var waveContainer: WaveView? = null
    private var durationLabel: TextView? = null
    private var hintLabel: TextView? = null

    private val density = context.resources.displayMetrics.density
    /**
     * 160dp converted to pixels, for example 320px at density 2; the same value sizes both the
     * root layout and the popup.
     */
    private val hudHeight = (160 * density).toInt()
    /**
     * Holds the last clamped level; it is only forwarded to the waveform.
     */
    private var currentVolume = 0f
    private var currentState = State.RECORDING

    /**
     * At 4dp bars with 3dp gaps, 30 bars span 30*4 + 29*3 = 207dp, which WaveView centres
     * horizontally.
     */
    private val barCount = 30
    private val barWidthPx = 4 * density
    private val barSpacingPx = 3 * density

    /**
     * 显示录音 HUD 浮层
     */
    fun show(anchor: View) {
        // Prevents a second popup while one is visible; a popup that exists but is not showing,
        // for example after a failed show, is rebuilt.
        if (popupWindow?.isShowing == true) return

        // 根容器
        val fl = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hudHeight)
            
            // 渐变背景
            val bgDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#05C2CB"), Color.parseColor("#025A8A"))
            ).apply {
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the two top corners get a 20dp radius.
                cornerRadii = floatArrayOf(
                    20f * density, 20f * density, 20f * density, 20f * density,
                    0f, 0f, 0f, 0f
                )
            }
            background = bgDrawable
        }
        rootView = fl

        // 波形容器
        val wave = WaveView(context, barCount, barWidthPx, barSpacingPx).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (60 * density).toInt()
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // The wave occupies 20dp to 80dp from the top of the HUD.
                topMargin = (20 * density).toInt()
            }
        }
        waveContainer = wave
        fl.addView(wave)

        // 时间标签 — 白色
        durationLabel = TextView(context).apply {
            text = "00:00"
            textSize = 36f
            typeface = Typeface.create("monospace", Typeface.NORMAL)
            setTextColor(Color.WHITE)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // Starts at 85dp, just below the wave's 80dp bottom edge.
                topMargin = (85 * density).toInt() // 在波形下方留出空间
            }
        }
        fl.addView(durationLabel)

        // 下方提示语
        hintLabel = TextView(context).apply {
            text = "松手发送，上移取消"
            textSize = 13f
            setTextColor(Color.argb(200, 255, 255, 255))
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bottomMargin = (12 * density).toInt()
            }
        }
        fl.addView(hintLabel)

        // PopupWindow
        val pw = PopupWindow(fl, ViewGroup.LayoutParams.MATCH_PARENT, hudHeight).apply {
            // Neither outside touches nor input focus go to the popup, so the window beneath keeps
            // its focus while the HUD is up.
            isOutsideTouchable = false
            isFocusable = false
            animationStyle = android.R.style.Animation_InputMethod
        }
        popupWindow = pw

        // If the anchor's window cannot host the popup, show returns before starting the
        // animation; isShowing then reads false, so a later show can retry.
        try {
            pw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        } catch (e: Exception) {
            return
        }

        wave.startAnimation()
    }

    fun dismiss() {
        // The frame loop is stopped before dismissing; WaveView also stops itself when detached.
        waveContainer?.stopAnimation()
        try { popupWindow?.dismiss() } catch (_: Exception) {}
        popupWindow = null
    }

    /**
     * Each call creates a new background drawable, so repeated calls with the same state redraw
     * without any visible change.
     */
    fun setState(state: State) {
        currentState = state
        when (state) {
            State.RECORDING -> {
                hintLabel?.text = "松手发送，上移取消"
                hintLabel?.setTextColor(Color.argb(200, 255, 255, 255))
                
                // 恢复渐变背景
                val bgDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor("#05C2CB"), Color.parseColor("#025A8A"))
                ).apply {
                    cornerRadii = floatArrayOf(
                        20f * density, 20f * density, 20f * density, 20f * density,
                        0f, 0f, 0f, 0f
                    )
                }
                rootView?.background = bgDrawable
            }
            State.WILL_CANCEL -> {
                hintLabel?.text = "松开手指，取消发送"
                hintLabel?.setTextColor(Color.WHITE)
                
                // 纯红色背景告警
                val bgDrawable = GradientDrawable().apply {
                    // A solid fill replaces the gradient, while the top-only corner radii stay the
                    // same as in the recording state.
                    setColor(Color.parseColor("#FF3A31"))
                    cornerRadii = floatArrayOf(
                        20f * density, 20f * density, 20f * density, 20f * density,
                        0f, 0f, 0f, 0f
                    )
                }
                rootView?.background = bgDrawable
            }
        }
    }

    /**
     * For example, 125 seconds gives m=2 and s=5, shown as "02:05"; 6000 seconds gives "100:00",
     * because %02d only pads and never truncates.
     */
    fun updateDuration(seconds: Int) {
        val m = seconds / 60
        val s = seconds % 60
        durationLabel?.text = String.format("%02d:%02d", m, s)
    }

    fun updateVolume(volume: Float) {
        // Out-of-range input is clamped, so 1.4 becomes 1 and -0.2 becomes 0, before it is stored
        // and passed on.
        currentVolume = volume.coerceIn(0f, 1f)
        waveContainer?.setAmplitude(currentVolume)
    }

    val isShowing: Boolean get() = popupWindow?.isShowing == true

    // ─── 波形子组件 ────────────────────────────

    private class WaveView(
        context: Context,
        private val barCount: Int,
        private val barWidth: Float,
        private val barSpacing: Float
    ) : View(context) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(200, 255, 255, 255)
            style = Paint.Style.FILL
        }

        private var amplitude = 0f
        /**
         * Grows by 0.05 on each frame (about 3 per second at 60fps) and drives every bar's sine
         * phase.
         */
        private var timeOffset = 0f
        private var running = false
        
        /**
         * Every bar is at least 22dp tall, because negative sine values are clamped out in onDraw.
         */
        private val staticHeight = 22f * resources.displayMetrics.density

        private val frameCallback = object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // The callback reposts itself only while running; stopAnimation clears the flag
                // and removes any pending post, so the loop ends.
                if (!running) return
                timeOffset += 0.05f
                invalidate()
                Choreographer.getInstance().postFrameCallback(this)
            }
        }

        /**
         * Only stores the value; the next frame's onDraw picks it up.
         */
        fun setAmplitude(a: Float) { amplitude = a }

        fun startAnimation() {
            running = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }

        fun stopAnimation() {
            running = false
            Choreographer.getInstance().removeFrameCallback(frameCallback)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val totalWidth = barCount * barWidth + (barCount - 1) * barSpacing
            // The row is centred; if it is wider than the view, startX goes negative and bars are
            // clipped at both edges.
            var startX = (width - totalWidth) / 2f
            val cy = height / 2f
            val density = resources.displayMetrics.density

            for (i in 0 until barCount) {
                // Each bar gets a spatial offset of i*0.65 and its own speed of 1.40 + (i*0.17 %
                // 0.9); for example, bar 5 moves at 2.25 and bar 6 at 1.52, so the bars drift out
                // of sync.
                val phase = i * 0.65f + timeOffset * (1.40f + (i * 0.17f % 0.9f))
                val baseNoise = sin(phase)
                val animAmp = amplitude * 30.0f * density
                // Returns a half-height. At amplitude 1 and density 2 with sin=0.5, the result is
                // (44 + 60*0.5)/2 = 37px, giving a 74px bar; the tallest bar is 52dp, which fits
                // the 60dp wave height.
                val waveFactor = (staticHeight + animAmp * baseNoise.coerceAtLeast(0f)) / 2f

                val left = startX
                val top = cy - waveFactor
                val right = startX + barWidth
                val bottom = cy + waveFactor

                canvas.drawRoundRect(
                    left, top, right, bottom,
                    barWidth / 2f, barWidth / 2f, paint
                )

                startX += barWidth + barSpacing
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // Stops the frame loop when the popup's view tree is torn down, even if dismiss was
            // not called.
            stopAnimation()
        }
    }
}
