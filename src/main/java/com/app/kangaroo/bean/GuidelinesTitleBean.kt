/*
 * Week label paired with a selection flag, unselected by default.
 */
package com.app.kangaroo.bean

class GuidelinesTitleBean {
    var week: String = ""
    var isSelect = false

}
