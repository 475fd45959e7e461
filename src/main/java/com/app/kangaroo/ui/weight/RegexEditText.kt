package com.app.kangaroo.ui.weight

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An amount field: typing is accepted only while the whole text still matches the pattern (a
 * number with at most two decimals, e.g. "120" or "2.5"), so the record never holds anything else.
 * Text set from code (a stored value) is taken as it is.
 */
class RegexEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private var settingText = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (settingText) return@InputFilter null
            val result = StringBuilder(dest)
                .replace(dstart, dend, source.subSequence(start, end).toString())
            // null keeps the edit, "" drops it.
            if (PATTERN.matches(result)) null else dropEdit(dest, dstart, dend)
        })
    }

    /** A refused deletion keeps the deleted text; a refused insertion inserts nothing. */
    private fun dropEdit(dest: Spanned, dstart: Int, dend: Int): CharSequence =
        dest.subSequence(dstart, dend)

    override fun setText(text: CharSequence?, type: BufferType?) {
        settingText = true
        try {
            super.setText(text, type)
        } finally {
            settingText = false
        }
    }

    companion object {
        private val PATTERN = Regex("\\d*(\\.\\d{0,2})?")
    }
}
