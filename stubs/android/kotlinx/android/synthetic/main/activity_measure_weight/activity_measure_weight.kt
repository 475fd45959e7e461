// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_measure_weight that MeasureWeightActivity.kt uses.
package kotlinx.android.synthetic.main.activity_measure_weight

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import com.app.kangaroo.R
import com.zee.view.ZxTextView

/**
 * Each read calls findViewById anew in this stub, whereas the Kotlin Android Extensions plugin
 * caches each view per activity after its first lookup.
 */
val Activity.bg_bluetooth: ImageView
    get() = findViewById(R.id.bg_bluetooth)

val Activity.container_get: ConstraintLayout
    get() = findViewById(R.id.container_get)

val Activity.container_tips: LinearLayout
    get() = findViewById(R.id.container_tips)

val Activity.container_upload: LinearLayout
    get() = findViewById(R.id.container_upload)

val Activity.container_weight: ConstraintLayout
    get() = findViewById(R.id.container_weight)

val Activity.enable_blue_tooth: Constraints
    get() = findViewById(R.id.enable_blue_tooth)

val Activity.id_left_btn_finish: TextView
    get() = findViewById(R.id.id_left_btn_finish)

val Activity.iv_bluetooth: ImageView
    get() = findViewById(R.id.iv_bluetooth)

val Activity.iv_title: ImageView
    get() = findViewById(R.id.iv_title)

val Activity.iv_upload: ImageView
    get() = findViewById(R.id.iv_upload)

val Activity.tv_bluetooth: TextView
    get() = findViewById(R.id.tv_bluetooth)

val Activity.tv_introduce: TextView
    get() = findViewById(R.id.tv_introduce)

val Activity.tv_kg: TextView
    get() = findViewById(R.id.tv_kg)

val Activity.tv_kg_num: TextView
    get() = findViewById(R.id.tv_kg_num)

val Activity.tv_manual: ZxTextView
    get() = findViewById(R.id.tv_manual)

val Activity.tv_remeasure: ZxTextView
    get() = findViewById(R.id.tv_remeasure)

val Activity.tv_right_txt: TextView
    get() = findViewById(R.id.tv_right_txt)

val Activity.tv_title: TextView
    get() = findViewById(R.id.tv_title)

val Activity.tv_upload: TextView
    get() = findViewById(R.id.tv_upload)
