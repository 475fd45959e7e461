// Stand-in for the unserved com.zee library's view extensions (visibility, colours, clicks, keyboard).
package com.zee.extendobject

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInVisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Sets the text colour from "#RRGGBB" / "#AARRGGBB". */
fun <T : TextView> T.setTextColorEx(color: String): T {
    setTextColor(Color.parseColor(color))
    return this
}

fun <T : TextView> T.setTextColorEx(@ColorRes colorRes: Int): T {
    setTextColor(ContextCompat.getColor(context, colorRes))
    return this
}

/** Puts the drawable at the right of the text, at its own size. */
fun TextView.setDrawableRightEx(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val drawables = compoundDrawables
    setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3])
}

private const val NO_DOUBLE_CLICK_MS = 500L

/** A click listener that ignores a second click within half a second of the last one taken. */
fun View.setOnNoDoubleClickListener(block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= NO_DOUBLE_CLICK_MS) {
            lastClick = now
            block(v)
        }
    }
}

@JvmName("setOnNoDoubleClickListenerOf")
fun setOnNoDoubleClickListener(view: View, block: (View) -> Unit) {
    view.setOnNoDoubleClickListener(block)
}

/** Focuses the field and opens the soft keyboard once the field is in a window. */
fun EditText.showKeyboard() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    post {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
