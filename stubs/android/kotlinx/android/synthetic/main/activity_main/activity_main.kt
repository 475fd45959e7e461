// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_main that MainActivity.kt uses.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.TextView
import com.app.kangaroo.R

/**
 * Looked up anew on each read; the plugin caches it.
 */
val Activity.tv_main_baobao: TextView
    get() = findViewById(R.id.tv_main_baobao)

val Activity.tv_main_home: TextView
    get() = findViewById(R.id.tv_main_home)

val Activity.tv_main_mine: TextView
    get() = findViewById(R.id.tv_main_mine)

val Activity.tv_main_shop: TextView
    get() = findViewById(R.id.tv_main_shop)
