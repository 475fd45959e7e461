/*
 * Serializable banner entry holding an id, an image URL and a content URL.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class HomeBannerBean(
    var id: String,
    var img_url: String,
    var content_url: String
) : Serializable {

}
