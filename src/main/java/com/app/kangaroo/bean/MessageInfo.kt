/*
 * Serializable holder for a code and message text, both empty by default.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class MessageInfo : Serializable {
  var code: String = ""
  var Message: String = ""
}
