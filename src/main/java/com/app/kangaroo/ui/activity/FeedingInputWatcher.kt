/*
 * After every edit, copies the text into the item's input_more, except for items whose input
 * equals "2", which stay untouched.
 */
package com.app.kangaroo.ui.activity

import android.text.Editable

import com.app.kangaroo.adapter.EditViewAdapter
import com.app.kangaroo.bean.ShowInfo

class FeedingInputWatcher(
    private val item: ShowInfo,
) : EditViewAdapter() {
    override fun afterTextChanged(p0: Editable?) {
        if (item.input != "2") {
            item.input_more = p0.toString()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
