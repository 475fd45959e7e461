// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_mine_about that MyAboutActivity.kt uses.
package kotlinx.android.synthetic.main.activity_mine_about

import android.app.Activity
import android.widget.TextView
import com.app.kangaroo.R

/**
 * Looks the view up on each access, where Kotlin Android Extensions caches it per activity.
 */
val Activity.tv_link: TextView
    get() = findViewById(R.id.tv_link)
