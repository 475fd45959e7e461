/*
 * Serializable holder of a single content string, blank by default.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class Generalization : Serializable {
    var content: String = ""

}
