// Stand-in for the Kotlin Android Extensions synthetic accessors (compiler plugin, gone since Kotlin 1.8): the views of layout activity_must_input that MustInputActivity.kt uses.
package kotlinx.android.synthetic.main.activity_must_input

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import com.app.kangaroo.R
import com.zee.view.ZxRecyclerView
import com.zee.view.ZxTagLayout
import com.zee.view.ZxTextView

/**
 * Each accessor here calls findViewById on every read, unlike Kotlin Android Extensions, which
 * caches each found view per activity.
 */
val Activity.layout_food_get: LinearLayout
    get() = findViewById(R.id.layout_food_get)

val Activity.layout_food_other: LinearLayout
    get() = findViewById(R.id.layout_food_other)

val Activity.layout_food_way: LinearLayout
    get() = findViewById(R.id.layout_food_way)

val Activity.recyclerView_food_other: ZxRecyclerView
    get() = findViewById(R.id.recyclerView_food_other)

val Activity.recyclerview_food_get: ZxRecyclerView
    get() = findViewById(R.id.recyclerview_food_get)

val Activity.recyclerview_food_way: ZxRecyclerView
    get() = findViewById(R.id.recyclerview_food_way)

val Activity.scrollview_must: ScrollView
    get() = findViewById(R.id.scrollview_must)

val Activity.tabLayout_food_get: ZxTagLayout
    get() = findViewById(R.id.tabLayout_food_get)

val Activity.tabLayout_food_other: ZxTagLayout
    get() = findViewById(R.id.tabLayout_food_other)

val Activity.tabLayout_food_way: ZxTagLayout
    get() = findViewById(R.id.tabLayout_food_way)

val Activity.tv_save: ZxTextView
    get() = findViewById(R.id.tv_save)
