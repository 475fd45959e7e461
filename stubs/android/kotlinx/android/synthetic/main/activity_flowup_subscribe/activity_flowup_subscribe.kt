// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_flowup_subscribe that FlowUpSubscribeActivity.kt uses.
package kotlinx.android.synthetic.main.activity_flowup_subscribe

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.app.kangaroo.R
import com.othershe.calendarview.weiget.CalendarView
import com.zee.view.ZxRelativeLayout
import com.zee.view.ZxTextView

/**
 * Each read calls findViewById anew here, unlike the plugin, which caches the view per activity.
 */
val Activity.calendarView: CalendarView
    get() = findViewById(R.id.calendarView)

val Activity.iv_left: ImageView
    get() = findViewById(R.id.iv_left)

val Activity.iv_right: ImageView
    get() = findViewById(R.id.iv_right)

val Activity.rl_root_time: ZxRelativeLayout
    get() = findViewById(R.id.rl_root_time)

val Activity.tv_sure: ZxTextView
    get() = findViewById(R.id.tv_sure)

val Activity.tv_time_select: TextView
    get() = findViewById(R.id.tv_time_select)

val Activity.tv_vur_date: TextView
    get() = findViewById(R.id.tv_vur_date)
