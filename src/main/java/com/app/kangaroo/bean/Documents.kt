/*
 * Implements Serializable so instances can be put into Intent extras; all three fields start as
 * empty strings.
 */
package com.app.kangaroo.bean

import java.io.Serializable

/**
 * A teaching video attached to a record question: its cover, title and the address that is
 * played.
 */
class Documents : Serializable {
    var cover_img: String = ""
    var document_title: String = ""
    var document_url: String = ""
}
