// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout fragment_count_data that CountDataFragment.kt uses.
package kotlinx.android.synthetic.main.fragment_count_data

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.kangaroo.R
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartView

/**
 * Throws if the fragment has no view; the plugin returns null.
 */
val Fragment.tv_person_title: TextView
    get() = view!!.findViewById(R.id.tv_person_title)

val Fragment.tv_person_title2: TextView
    get() = view!!.findViewById(R.id.tv_person_title2)

val Fragment.view_AAChartView: AAChartView
    get() = view!!.findViewById(R.id.view_AAChartView)

val Fragment.view_AAChartView2: AAChartView
    get() = view!!.findViewById(R.id.view_AAChartView2)
