// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_shop that ShopActivity.kt uses.
package kotlinx.android.synthetic.main.activity_shop

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.app.kangaroo.R
import com.hyphenate.easeui.widget.EaseTitleBar

/**
 * Looks up each read; Kotlin Android Extensions caches found views.
 */
val Activity.progress_bar: ProgressBar
    get() = findViewById(R.id.progress_bar)

val Activity.title_bar: EaseTitleBar
    get() = findViewById(R.id.title_bar)

val Activity.web_loading: ProgressBar
    get() = findViewById(R.id.web_loading)

val Activity.webview_shop: WebView
    get() = findViewById(R.id.webview_shop)
