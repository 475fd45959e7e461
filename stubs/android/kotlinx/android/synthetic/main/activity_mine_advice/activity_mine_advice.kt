// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_mine_advice that MyAdviceActivity.kt uses.
package kotlinx.android.synthetic.main.activity_mine_advice

import android.app.Activity
import com.app.kangaroo.R
import com.zee.view.ZxEditText
import com.zee.view.ZxTextView

/**
 * Calls findViewById on every access, where Kotlin Android Extensions keeps a per-activity view
 * cache.
 */
val Activity.tv_content: ZxEditText
    get() = findViewById(R.id.tv_content)

val Activity.tv_submit: ZxTextView
    get() = findViewById(R.id.tv_submit)
