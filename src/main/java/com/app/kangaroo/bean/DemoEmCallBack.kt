/*
 * Implements EMCallBack with empty error and progress handlers, so subclasses need only supply the
 * rest.
 */
package com.app.kangaroo.bean

import com.hyphenate.EMCallBack

abstract class DemoEmCallBack : EMCallBack {
    override fun onError(code: Int, error: String?) {
    }

    override fun onProgress(progress: Int, status: String?) {
    }
}
