// Stand-in for the unserved com.zee library's Kotlin dialog builder: a MyDialog whose content is bound by a block.
package com.zee.dialog

import android.view.View
import androidx.annotation.LayoutRes

object MyDialogK {

    /** A centred dialog of the layout; [block] runs with its content once inflated. */
    fun init(@LayoutRes layoutId: Int, block: BindViewAdapter.() -> Unit): MyDialog = MyDialog.init(content(layoutId, block))

    /** A dialog of the layout at the bottom of the screen. */
    fun initBottom(@LayoutRes layoutId: Int, block: BindViewAdapter.() -> Unit): MyDialog =
        MyDialog.initBottom(content(layoutId, block))

    private fun content(layoutId: Int, block: BindViewAdapter.() -> Unit) = object : BindViewAdapter(layoutId) {
        override fun initViews(view: View) {
            block()
        }
    }
}
