// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_province_list that ProvinceListActivity.kt uses.
package kotlinx.android.synthetic.main.activity_province_list

import android.app.Activity
import com.app.kangaroo.R
import com.zee.view.ZxRecyclerView

/**
 * Looks up on each read; Kotlin Android Extensions caches views.
 */
val Activity.recycler: ZxRecyclerView
    get() = findViewById(R.id.recycler)
