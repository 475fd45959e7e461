/*
 * Callback for filling a ZxTagLayout view with a list of options.
 */
package com.app.kangaroo.bean

import com.zee.view.ZxTagLayout

/**
 *
 * @ClassName:      RecordListener
 */
interface RecordListener {
    fun initDatas(view: ZxTagLayout, list: java.util.ArrayList<OptionsEntity>)
}
