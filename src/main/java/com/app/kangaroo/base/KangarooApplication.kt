/*
 * Application entry whose onCreate, after the framework's setup, builds a DemoApplication bound to
 * this context and then calls ZLibrary.init.
 */
package com.app.kangaroo.base

import android.app.Application

import com.hyphenate.easeim.DemoApplication
import com.zee.utils.ZLibrary

class KangarooApplication : Application() {
    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDemoApplication: DemoApplication

    override fun onCreate() {
        super.onCreate()
        //初始化环信
        mDemoApplication= DemoApplication(this)
        //初始化常用配置
        ZLibrary.init(this, true)
        initSelectPic()
    }
    private fun initSelectPic() {
    }
}
