// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_mine_system_setting that MySystemSettingActivity.kt uses.
package kotlinx.android.synthetic.main.activity_mine_system_setting

import android.app.Activity
import com.app.kangaroo.R
import com.zee.view.ZxRelativeLayout
import com.zee.view.ZxTextView

/**
 * Looks up the view every time; Kotlin Android Extensions caches it.
 */
val Activity.layout_user_privacy_policy: ZxRelativeLayout
    get() = findViewById(R.id.layout_user_privacy_policy)

val Activity.layout_user_proto: ZxRelativeLayout
    get() = findViewById(R.id.layout_user_proto)

val Activity.tv_exit_app: ZxTextView
    get() = findViewById(R.id.tv_exit_app)

val Activity.tv_log_off: ZxRelativeLayout
    get() = findViewById(R.id.tv_log_off)
