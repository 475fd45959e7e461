// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_login that LoginActivity.kt uses.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.app.kangaroo.R
import com.zee.view.ZxTextView

/**
 * Each read calls findViewById anew here, unlike the plugin, which caches the view per activity.
 */
val Activity.contentTV: TextView
    get() = findViewById(R.id.contentTV)

val Activity.et_input_newCode: EditText
    get() = findViewById(R.id.et_input_newCode)

val Activity.et_tel: EditText
    get() = findViewById(R.id.et_tel)

val Activity.iv_select: ImageView
    get() = findViewById(R.id.iv_select)

val Activity.iv_tel_delete: ImageView
    get() = findViewById(R.id.iv_tel_delete)

val Activity.tv_get_newCode: ZxTextView
    get() = findViewById(R.id.tv_get_newCode)

val Activity.tv_login: ZxTextView
    get() = findViewById(R.id.tv_login)
