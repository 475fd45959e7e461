// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_my_data2 that MyDataActivity2.kt uses.
package kotlinx.android.synthetic.main.activity_my_data2

import android.app.Activity
import com.app.kangaroo.R
import com.app.kangaroo.ui.weight.CustomViewPager
import com.zee.view.ZxTabLayout

/**
 * Looked up each read; Kotlin Android Extensions caches views.
 */
val Activity.tabLayout: ZxTabLayout
    get() = findViewById(R.id.tabLayout)

val Activity.viewpage: CustomViewPager
    get() = findViewById(R.id.viewpage)
