/*
 * Declares an empty singleton object that has no members.
 */
package com.app.kangaroo.utils

object BarRecordUtils
