/*
 * Draws a layered, glowing orb on a Canvas and animates it through four states. onSizeChanged
 * fixes the centre and radius and builds the gradient shaders. onDraw then stacks the layers under
 * one scale, which is the product of the breathing, volume and completion factors. setState sends
 * each state to an apply method that cancels and restarts the endless rotation, breathing and
 * processing-ring animators and starts one-shot tweens. Those tweens are tracked in
 * transientAnimators so stopAnimation, also run on detach, can cancel every running animator; the
 * COMPLETION sequence ends by applying IDLE itself.
 */
package com.app.kangaroo.ui.voice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Siri-style AI orb drawn entirely with Canvas.
 *
 * - setState(COMPLETION) runs a flash + grow/shrink sequence and then returns to IDLE.
 * - setState(IDLE) transitions with a 600ms reform animation when animated.
 */
class VoiceSiriOrbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    // ── State ──────────────────────────────────────────────────────────────
    enum class OrbState { IDLE, RECORDING, PROCESSING, COMPLETION }

    /**
     * Readable from outside but only set here, either through setState or directly when the
     * completion sequence finishes.
     */
    var orbState        = OrbState.IDLE
        private set
    /**
     * Stays 0 until the first size change; buildShaders and onDraw both return early while it is
     * 0.
     */
    private var orbRadius       = 0f
    private var cx              = 0f
    private var cy              = 0f
    /**
     * Angles in degrees written by the rotation animators, running from 0 to 360 for clockwise and
     * from 0 to -360 for counter-clockwise.
     */
    private var rotAngle1       = 0f
    private var rotAngle2       = 0f
    /**
     * The three scale factors are multiplied in totalScale, so at peak breath, full volume and
     * completion the orb reaches 1.06 × 1.2 × 1.28 ≈ 1.63 times its size.
     */
    private var breathScale     = 1f
    private var volumeScale     = 1f
    /**
     * A fraction from 0 to 1 that onDraw maps to a paint alpha from 0 to 224.
     */
    private var layer2Alpha     = 0f
    private var flashAlpha      = 0f
    private var completionScale = 1f
    /**
     * True from the start of applyCompletion until its last tween ends or stopAnimation runs;
     * while it is true, setState accepts only IDLE.
     */
    private var inTransition    = false
    private var processingAngle = 0f
    private var currentVolume   = 0f

    // ── Animators (cached for full cancellation) ───────────────────────────
    private var breathAnimator:        ValueAnimator? = null
    /**
     * Each state replaces these with new animators, so every apply method cancels them before
     * reassigning them.
     */
    private var rot1Animator:          ValueAnimator? = null
    private var rot2Animator:          ValueAnimator? = null
    private var processingRingAnimator:ValueAnimator? = null

    // ── Paint objects — cached to save GC ─────────────────────────────────
    private val orbPaint         = Paint(Paint.ANTI_ALIAS_FLAG)
    private val layer1Paint      = Paint(Paint.ANTI_ALIAS_FLAG)
    private val layer2Paint      = Paint(Paint.ANTI_ALIAS_FLAG)
    private val depthPaint       = Paint(Paint.ANTI_ALIAS_FLAG)
    private val flashPaint       = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#8CCEFF") }
    private val glowPaint        = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // A blur radius of 40 px turns the glow circle into a soft halo around the orb's rim.
        maskFilter = BlurMaskFilter(40f, BlurMaskFilter.Blur.NORMAL)
    }
    private val highlightPaint   = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(46, 255, 255, 255) }
    private val pulseRingPaint   = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color       = Color.argb(178, 153, 64, 250)
        style       = Paint.Style.STROKE
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The radius is 40% of the shorter side; a 400×300 view gives 120, so the processing ring
        // at 1.12× sits at 134.4 px, inside the 150 px half-height at scale 1.
        orbRadius = minOf(w, h) * 0.40f
        cx = w / 2f
        cy = h / 2f
        // The pulse ring's stroke width is 1.5 dp, converted to pixels.
        pulseRingPaint.strokeWidth = resources.displayMetrics.density * 1.5f
        buildShaders()
    }

    private fun buildShaders() {
        // The gradients need a centre and radius, so they can't be built before the first measured
        // size.
        if (orbRadius == 0f) return
        // The last colour stop repeats the first so the sweep has no seam at 0°/360°; onDraw
        // rotates the canvas around the centre to spin it.
        layer1Paint.shader = SweepGradient(cx, cy,
            intArrayOf(cBlue, cTeal, cDark, cPurple, cDark, cBlue),
            floatArrayOf(0f, 0.18f, 0.40f, 0.62f, 0.82f, 1f))
        layer2Paint.shader = SweepGradient(cx, cy,
            intArrayOf(cPink, cDark, cGreen, cDark, cPink),
            floatArrayOf(0f, 0.24f, 0.50f, 0.76f, 1f))
        // The shading stays clear out to 52% of the radius and then darkens to alpha 224 at the
        // rim, which gives the sphere depth.
        depthPaint.shader = RadialGradient(cx, cy, orbRadius,
            intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, Color.argb(224, 0, 0, 0)),
            floatArrayOf(0f, 0.52f, 1f), Shader.TileMode.CLAMP)
        glowPaint.color = Color.argb(80, 38, 127, 255)
    }

    // ── Draw ───────────────────────────────────────────────────────────────
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orbRadius == 0f) return

        // Every layer is scaled about the centre, so breathing, volume and completion all grow or
        // shrink the orb in place; the matching restore is the last call.
        val s = totalScale
        canvas.save()
        canvas.scale(s, s, cx, cy)

        canvas.drawCircle(cx, cy, orbRadius * 1.08f, glowPaint)

        // Gives an opaque near-black base, because the gradient layers' dark stops are partly
        // transparent.
        orbPaint.color = Color.argb(255, 3, 3, 15)
        canvas.drawCircle(cx, cy, orbRadius, orbPaint)

        // This save/restore limits the rotation to layer 1 only.
        canvas.save()
        canvas.rotate(rotAngle1, cx, cy)
        canvas.drawCircle(cx, cy, orbRadius, layer1Paint)
        canvas.restore()

        if (layer2Alpha > 0f) {
            // For example, a layer2Alpha of 0.25 gives an alpha of 56.
            layer2Paint.alpha = (layer2Alpha * 224).toInt()
            canvas.save()
            canvas.rotate(rotAngle2, cx, cy)
            canvas.drawCircle(cx, cy, orbRadius, layer2Paint)
            canvas.restore()
        }

        canvas.drawCircle(cx, cy, orbRadius, depthPaint)

        // A small rounded rectangle across the upper left of the orb, from −0.44r to +0.02r across
        // and from −0.85r to −0.62r down, acts as a gloss highlight.
        canvas.drawRoundRect(
            cx - orbRadius * 0.44f, cy - orbRadius * 0.85f,
            cx + orbRadius * 0.02f, cy - orbRadius * 0.62f,
            orbRadius * 0.08f, orbRadius * 0.08f,
            highlightPaint
        )

        if (flashAlpha > 0f) {
            flashPaint.alpha = (flashAlpha * 255).toInt()
            canvas.drawCircle(cx, cy, orbRadius, flashPaint)
        }

        // The 270° arc is drawn only while PROCESSING, on a 1.12r circle that is turned by
        // processingAngle.
        if (orbState == OrbState.PROCESSING) {
            canvas.save()
            canvas.rotate(processingAngle, cx, cy)
            canvas.drawArc(
                RectF(cx - orbRadius * 1.12f, cy - orbRadius * 1.12f,
                      cx + orbRadius * 1.12f, cy + orbRadius * 1.12f),
                0f, 270f, false, pulseRingPaint
            )
            canvas.restore()
        }

        canvas.restore()
    }

    private val totalScale: Float
        get() = breathScale * volumeScale * completionScale

    // ── Public API ─────────────────────────────────────────────────────────

    fun startAnimation() {
        // Starts the idle spin and breathing; it doesn't change orbState.
        applyIdleRotations()
        startBreathing()
    }

    fun stopAnimation() {
        rot1Animator?.cancel()
        rot2Animator ?.cancel()
        breathAnimator  ?.cancel()
        processingRingAnimator?.cancel()
        // iterate over a copy: cancelling removes the animator from the list via its listener
        transientAnimators.toList().forEach { it.cancel() }
        transientAnimators.clear()
        // Clearing this makes a pending completion phase-2 callback return without doing anything.
        inTransition = false
    }

    /** Smooth EMA on volume to avoid jittery scaling. */
    fun updateVolume(v: Float) {
        // The input is clamped to 0..1, so the target runs from 1 to 1.2. The volume is smoothed
        // by moving 28% toward the target on each call. From 1 with v = 1 it goes to 1.056, then
        // to 1.096, reaching 1.2 only after repeated calls.
        val target = 1f + (v.coerceIn(0f, 1f) * 0.20f)
        volumeScale = volumeScale * 0.72f + target * 0.28f
        invalidate()
    }

    /**
     * Switch the orb to [state].
     *
     * 1. While a COMPLETION sequence runs, only IDLE is accepted.
     * 2. IDLE animates smoothly back to the resting scale when [animated] is true.
     * 3. Repeated calls with the current state are ignored.
     */
    fun setState(state: OrbState, animated: Boolean = true) {
        // Any non-IDLE request is dropped while completion runs. IDLE is let through, but
        // applyCompletion's own final step still re-applies IDLE later.
        if (inTransition && state != OrbState.IDLE) return
        if (orbState == state) return   // ignore repeated calls with the same state
        orbState = state
        when (state) {
            OrbState.IDLE       -> applyIdle(animated)
            OrbState.RECORDING  -> applyRecording(animated)
            OrbState.PROCESSING -> applyProcessing(animated)
            OrbState.COMPLETION -> applyCompletion()
        }
    }

    // ── State implementations ──────────────────────────────────────────────

    private fun applyIdle(animated: Boolean) {
        // The volume and completion scales snap back at once; only breath and layer 2 are tweened.
        volumeScale     = 1f
        completionScale = 1f
        processingRingAnimator?.cancel()

        // A duration of 0 makes the tweens jump straight to their end values.
        val dur = if (animated) 600L else 0L
        animateTo(breathScale, 1f, dur, easeOut = false) { breathScale = it; invalidate() }
        animateTo(layer2Alpha, 0f, dur, easeOut = false) { layer2Alpha = it; invalidate() }

        rot1Animator?.cancel()
        rot2Animator?.cancel()
        applyIdleRotations()
        startBreathing()
    }

    private fun applyRecording(animated: Boolean) {
        // Stops breathing and any pending tweens so the volume-driven scale starts from a flat
        // breathScale of 1; volumeScale is left as updateVolume set it.
        breathAnimator?.cancel()
        processingRingAnimator?.cancel()
        transientAnimators.toList().forEach { it.cancel() }
        breathScale     = 1f
        completionScale = 1f

        val dur = if (animated) 350L else 0L
        animateTo(layer2Alpha, 1f, dur, easeOut = false) { layer2Alpha = it; invalidate() }

        rot1Animator?.cancel()
        rot2Animator?.cancel()
        applyRecordingRotations()
    }

    /** Flash burst, then the orb grows and shrinks back before returning to IDLE. */
    private fun applyCompletion() {
        // Set first, so setState rejects other states for the whole sequence.
        inTransition = true

        // 暂停背景旋转和呼吸动画
        rot1Animator?.cancel()
        rot2Animator?.cancel()
        breathAnimator?.cancel()

        // 阶段1：闪光爆发，结束后球放大
        animateTo(flashAlpha, 1f, 180L, easeOut = true, {
            flashAlpha = it; invalidate()
        }) {
            animateTo(completionScale, 1.28f, 180L, easeOut = true) {
                completionScale = it; invalidate()
            }

            // 阶段2：延迟后闪光淡出 + 球缩回，然后切换到 IDLE
            postDelayed({
                // stopAnimation clears the flag, so a posted callback that fires after a stop does
                // nothing.
                if (!inTransition) return@postDelayed
                animateTo(flashAlpha, 0f, 420L, easeOut = false) {
                    flashAlpha = it; invalidate()
                }
                // The shrink back to 1× takes 420 ms, and only its natural end leaves the
                // transition and applies IDLE with animation.
                animateTo(completionScale, 1f, 420L, easeOut = false, {
                    completionScale = it; invalidate()
                }) {
                    inTransition = false
                    orbState = OrbState.IDLE
                    applyIdle(animated = true)   // flashing → gentle breathing
                }
            }, 50L)
        }
    }

    private fun applyProcessing(animated: Boolean) {
        breathAnimator?.cancel()
        // Cancels leftover tweens, such as the IDLE breath tween, before starting its own scale
        // and layer 2 tweens toward 0.92 and 0.25.
        transientAnimators.toList().forEach { it.cancel() }
        volumeScale     = 1f
        completionScale = 1f

        val dur = if (animated) 500L else 0L
        animateTo(breathScale, 0.92f, dur, easeOut = false) { breathScale = it; invalidate() }
        animateTo(layer2Alpha, 0.25f, dur, easeOut = false) { layer2Alpha = it; invalidate() }

        rot1Animator?.cancel()
        rot2Animator?.cancel()
        applyProcessingRotations()

        processingRingAnimator?.cancel()
        // Turns the ring once every 2.8 s at constant speed and repeats until IDLE, RECORDING or
        // stopAnimation cancels it.
        processingRingAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            this.duration     = 2800L
            interpolator      = LinearInterpolator()
            repeatCount       = ValueAnimator.INFINITE
            addUpdateListener { processingAngle = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    // ── Rotation helpers ───────────────────────────────────────────────────

    private fun applyIdleRotations() {
        // The idle state spins slowly: layer 1 turns once every 5 s and layer 2 once every 7.5 s
        // the other way. Recording uses 0.9 s and 1.4 s, and processing uses 3.5 s and 5 s.
        rot1Animator = rotateAnim(5000L, clockwise = true)  { rotAngle1 = it; invalidate() }
        rot2Animator = rotateAnim(7500L, clockwise = false) { rotAngle2 = it; invalidate() }
    }

    private fun applyRecordingRotations() {
        rot1Animator = rotateAnim(900L, clockwise = true)  { rotAngle1 = it; invalidate() }
        rot2Animator = rotateAnim(1400L, clockwise = false) { rotAngle2 = it; invalidate() }
    }

    private fun applyProcessingRotations() {
        rot1Animator = rotateAnim(3500L, clockwise = true)  { rotAngle1 = it; invalidate() }
        rot2Animator = rotateAnim(5000L, clockwise = false) { rotAngle2 = it; invalidate() }
    }

    /**
     * The sign of the end value sets the direction. A linear, restarting repeat keeps the speed
     * constant, and the jump from ±360 back to 0 leaves the orientation the same.
     */
    private fun rotateAnim(
        durationMs: Long,
        clockwise: Boolean,
        update: (Float) -> Unit,
    ): ValueAnimator = ValueAnimator.ofFloat(0f, if (clockwise) 360f else -360f).apply {
        duration      = durationMs
        interpolator  = LinearInterpolator()
        repeatCount   = ValueAnimator.INFINITE
        addUpdateListener { update(it.animatedValue as Float) }
        start()
    }

    // ── Breathing heartbeat ────────────────────────────────────────────────

    private fun startBreathing() {
        breathAnimator?.cancel()
        // Swings the scale between 0.92 and 1.06 over 3.8 s each way, so one full breath takes 7.6
        // s.
        breathAnimator = ValueAnimator.ofFloat(0.92f, 1.06f).apply {
            duration      = 3800L
            interpolator  = FastOutSlowInInterpolator()
            repeatCount   = ValueAnimator.INFINITE
            repeatMode    = ValueAnimator.REVERSE
            addUpdateListener { breathScale = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    /**
     * A generic tweened ValueAnimator.
     * @param easeOut true = DecelerateInterpolator, false = AccelerateDecelerateInterpolator
     * @param onEnd    called after animation ends
     */
    private fun animateTo(from: Float, to: Float, durationMs: Long, easeOut: Boolean = false, update: (Float) -> Unit) =
        animateTo(from, to, durationMs, easeOut, update, null)

    /**
     * Each tween is registered after start() so stopAnimation can cancel it. On cancel, Android
     * calls onAnimationCancel before onAnimationEnd; the cancelled flag therefore makes onEnd run
     * only when the tween finishes by itself, and both paths remove it from the list.
     */
    private fun animateTo(
        from: Float, to: Float, durationMs: Long,
        easeOut: Boolean = false,
        update: (Float) -> Unit,
        onEnd: (() -> Unit)? = null,
    ) {
        val anim = ValueAnimator.ofFloat(from, to).apply {
            duration     = durationMs
            interpolator = if (easeOut) DecelerateInterpolator() else AccelerateDecelerateInterpolator()
            addUpdateListener { update(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationEnd(animation: Animator) {
                    transientAnimators.remove(animation)
                    if (!cancelled) onEnd?.invoke()
                }
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                    transientAnimators.remove(animation)
                }
            })
            start()
        }
        transientAnimators.add(anim)
    }

    /** 瞬态动画追踪，stopAnimation 时统一取消 */
    private val transientAnimators = mutableListOf<ValueAnimator>()

    /**
     * Detaching cancels every infinite animator so none keep running or invalidating the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    // ── Color constants ────────────────────────────────────────────────────
    companion object {
        /**
         * cDark is a near-black with alpha 240 that forms the dark bands between the bright hues
         * in both sweep gradients.
         */
        private val cBlue   = Color.parseColor("#0A85FF")
        private val cPurple = Color.parseColor("#BF59F2")
        private val cTeal   = Color.parseColor("#33D1FF")
        private val cGreen  = Color.parseColor("#30D158")
        private val cPink   = Color.parseColor("#FF3860")
        private val cDark   = Color.argb(240, 0, 0, 10)
    }
}
