/*
 * Serializable news item: id, image links, title, post link, publish time and source, all empty by
 * default.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class NewPicBean : Serializable {
    var id: String = ""
    var imgurl: String = ""
    var title: String = ""
    var post_url: String = ""
    var publish_time: String = ""
    var focus_img: String = ""
    var source: String = ""
}
