// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_pregnancy_guidelines that PregnancyGuidelinesActivity.kt uses.
package kotlinx.android.synthetic.main.activity_pregnancy_guidelines

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R

/**
 * Looks up the view every read; Kotlin Android Extensions caches it.
 */
val Activity.iv_picker: ImageView
    get() = findViewById(R.id.iv_picker)

val Activity.rv_week: RecyclerView
    get() = findViewById(R.id.rv_week)

val Activity.tv_baby_state: TextView
    get() = findViewById(R.id.tv_baby_state)

val Activity.tv_mother_state: TextView
    get() = findViewById(R.id.tv_mother_state)

val Activity.tv_nutrition: TextView
    get() = findViewById(R.id.tv_nutrition)
