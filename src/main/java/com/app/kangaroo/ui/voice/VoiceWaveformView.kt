/*
 * Draws seven white rounded bars centred in a view with a preferred height of 40dp, easing each
 * bar toward its own target height. A repeating ValueAnimator started in init moves every bar 28%
 * of the way to its target on each update and invalidates the view. updateVolume only recomputes
 * the targets: above a volume of 0.05 they scale with volume, per-position factors and random
 * jitter; otherwise they form a fixed 8/10/12dp pattern. The animator is cancelled on detach.
 */
package com.app.kangaroo.ui.voice

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 平滑且随机起伏的纯白色波形柱条。
 */
class VoiceWaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * The seven bars at 4dp with 12dp gaps give a 100dp-wide row.
     */
    private val barCount = 7
    private val barWidthDp = 4f
    private val barSpacingDp = 12f
    
    private val density = resources.displayMetrics.density
    private val barWidth = barWidthDp * density
    private val barSpacing = barSpacingDp * density
    
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    // 存储每个柱条当前的插值平滑高度
    private val barHeights = FloatArray(barCount) { 8f * density }
    // 存储每个柱条的目标高度
    private val targetHeights = FloatArray(barCount) { 8f * density }
    
    // 不同位置柱条的基础系数，以形成自然锥形波动（中间位置更高更活）
    private val baseFactors = floatArrayOf(0.6f, 0.8f, 1.0f, 0.9f, 1.0f, 0.7f, 0.5f)
    
    private var currentVolume = 0f
    private var animator: ValueAnimator? = null

    init {
        // 平滑动画循环
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // The animated fraction is ignored; the infinite 150ms cycle only serves as a
            // per-frame tick for the easing loop.
            duration = 150
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                for (i in 0 until barCount) {
                    // 平滑靠近目标高度
                    val current = barHeights[i]
                    val target = targetHeights[i]
                    // Exponential easing: from 8 toward 30, the height goes to 14.16, then about
                    // 18.6, with the remaining gap shrinking by a factor of 0.72 on each update.
                    barHeights[i] = current + (target - current) * 0.28f
                }
                invalidate()
            }
            start()
        }
    }

    /**
     * 传入归一化的音量系数 (0.0 ~ 1.0)，动态更新柱条目标高度
     */
    fun updateVolume(normalized: Float) {
        this.currentVolume = normalized.coerceIn(0f, 1f)
        // 生成各条柱子的目标高度
        for (i in 0 until barCount) {
            // 重新分配目标随机噪声，形成高低起伏
            val noise = ((Math.random() - 0.5) * 2).toFloat()
            
            // 如果音量过低（静音环境），维持静态基础波形
            targetHeights[i] = if (currentVolume > 0.05f) {
                // At volume 1 with factor 1.0, the target is 32dp ± 3, so 29 to 35dp, which stays
                // inside the 40dp height; at volume 0.5 with factor 0.5, it is 15.5dp ± 3.
                val baseAmp = currentVolume * 22f * baseFactors[i] + 10f
                (baseAmp + noise * 3f) * density
            } else {
                // 静态底景：基础 8~12dp
                (8f + (i % 3) * 2f) * density
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps this preferred 100dp by 40dp size unless the parent's measure spec
        // limits it.
        val desiredWidth = (barCount * barWidth + (barCount - 1) * barSpacing).toInt()
        val desiredHeight = (40 * density).toInt() // 固定外观高度 40dp
        
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val totalWidth = barCount * barWidth + (barCount - 1) * barSpacing
        var startX = (width - totalWidth) / 2f
        val cy = height / 2f
        
        for (i in 0 until barCount) {
            // Heights are stored as full bar heights, so half is drawn above and half below the
            // centre line.
            val h = barHeights[i] / 2f
            val left = startX
            val top = cy - h
            val right = startX + barWidth
            val bottom = cy + h
            
            canvas.drawRoundRect(
                left, top, right, bottom,
                barWidth / 2f, barWidth / 2f,
                paint
            )
            
            startX += barWidth + barSpacing
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the update ticks; only init starts the animator.
        animator?.cancel()
    }
}
