// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_growth_reminder that GrowthReminderActivity.kt uses.
package kotlinx.android.synthetic.main.activity_growth_reminder

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.app.kangaroo.R
import com.zee.view.ZxTabLayout

/**
 * Looked up anew on each read; the plugin caches it.
 */
val Activity.tabLayout: ZxTabLayout
    get() = findViewById(R.id.tabLayout)

val Activity.viewpage: ViewPager
    get() = findViewById(R.id.viewpage)
