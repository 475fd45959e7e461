// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout fragment_main_mine that MainMineFragment.kt uses.
package kotlinx.android.synthetic.main.fragment_main_mine

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.kangaroo.R
import com.zee.view.ZxRoundImageView

/**
 * Throws if the fragment has no view, where the plugin returns null; nothing is cached.
 */
val Fragment.iv_person_head: ZxRoundImageView
    get() = view!!.findViewById(R.id.iv_person_head)

val Fragment.iv_understand_us: ImageView
    get() = view!!.findViewById(R.id.iv_understand_us)

val Fragment.ll_programme: LinearLayout
    get() = view!!.findViewById(R.id.ll_programme)

val Fragment.tv_baby_name: TextView
    get() = view!!.findViewById(R.id.tv_baby_name)

val Fragment.tv_privilege: TextView
    get() = view!!.findViewById(R.id.tv_privilege)

val Fragment.tv_programme: TextView
    get() = view!!.findViewById(R.id.tv_programme)
