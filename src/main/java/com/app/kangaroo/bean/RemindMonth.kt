/*
 * Month heading for reminders; its ITitle title is read from title_name on each access, not
 * stored.
 */
package com.app.kangaroo.bean

import com.zee.bean.ITitle
import java.io.Serializable

/**
 * 标题-月份
 * @ClassName:      RemindMonth
 */
class RemindMonth : Serializable, ITitle {
    override val title: String
        get() = title_name
    var id: String = ""
    var title_name: String = ""
    var month: String = ""

}
