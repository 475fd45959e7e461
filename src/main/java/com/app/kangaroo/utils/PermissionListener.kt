/*
 * Callback that receives a single boolean result through requestResult.
 */
package com.app.kangaroo.utils

interface PermissionListener {
    fun requestResult(isFlog: Boolean)
}
