// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_baby_onboarding that BabyOnboardingActivity.kt uses.
package kotlinx.android.synthetic.main.activity_baby_onboarding

import android.app.Activity
import android.widget.EditText
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.app.kangaroo.R

/**
 * Each read calls findViewById anew in this stub, whereas the Kotlin Android Extensions plugin
 * caches each view per activity after its first lookup.
 */
val Activity.et_problem_desc: EditText
    get() = findViewById(R.id.et_problem_desc)

val Activity.grid_problem_tags: GridLayout
    get() = findViewById(R.id.grid_problem_tags)

val Activity.layout_baby_forms: LinearLayout
    get() = findViewById(R.id.layout_baby_forms)

val Activity.layout_step_info: LinearLayout
    get() = findViewById(R.id.layout_step_info)

val Activity.layout_step_problem: LinearLayout
    get() = findViewById(R.id.layout_step_problem)

val Activity.rb_multiple: RadioButton
    get() = findViewById(R.id.rb_multiple)

val Activity.rb_single: RadioButton
    get() = findViewById(R.id.rb_single)

val Activity.rg_fetal_count: RadioGroup
    get() = findViewById(R.id.rg_fetal_count)

val Activity.sp_registration_source: Spinner
    get() = findViewById(R.id.sp_registration_source)

val Activity.tv_city: TextView
    get() = findViewById(R.id.tv_city)

val Activity.tv_due_date: TextView
    get() = findViewById(R.id.tv_due_date)

val Activity.tv_multiple_tip: TextView
    get() = findViewById(R.id.tv_multiple_tip)

val Activity.tv_save_consult: TextView
    get() = findViewById(R.id.tv_save_consult)

val Activity.tv_save_info: TextView
    get() = findViewById(R.id.tv_save_info)

val Activity.tv_skip_info: TextView
    get() = findViewById(R.id.tv_skip_info)
