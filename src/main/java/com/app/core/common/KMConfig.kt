/*
 * Holds process-wide mutable state in a singleton: the current user, the measurement hold flag, a
 * hold text value and a baby list.
 */
package com.app.core.common

import com.app.core.bean.MultipleBaby
import com.app.core.bean.UserInfo

object KMConfig {

    @JvmField
    var userInfo: UserInfo? = null

    //测温时手是否放上
    var isMeasureHold = false
    var holdText:Int = 0

    var multiple_baby: List<MultipleBaby>? = null
}
