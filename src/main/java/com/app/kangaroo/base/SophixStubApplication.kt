/*
 * Stub application that prepares the process before the real application runs; @SophixEntry on the
 * nested stub names KangarooApplication as that real application. In attachBaseContext it installs
 * MultiDex and then initializes the Sophix hot-patch manager. initSophix passes the app's version
 * name to the manager, falling back to 0.0.0 when the package lookup throws. It also registers a
 * listener that logs patch-load status codes.
 */
package com.app.kangaroo.base

import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex

import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager

class SophixStubApplication : SophixApplication() {
    private val TAG = "SophixStubApplication"
    override fun attachBaseContext(context: Context) {

        // The base context must be attached first, since MultiDex.install and the packageManager
        // lookup in initSophix both depend on it.
        super.attachBaseContext(context)

        // 分包配置
        MultiDex.install(this)

        // 初始化阿里云热修复
        initSophix()
    }

    private fun initSophix() {
        var versionName = "0.0.0"
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName

        } catch (e: Exception) {
        }

        SophixManager.getInstance().setContext(this).setAppVersion(versionName)
            .setSecretMetaData(null, null, null)
            .setEnableDebug(true)
            .setEnableFullLog()
            .setPatchLoadStatusStub { mode, code, info, handlePatchVersion ->
                // 补丁加载回调通知
                Log.i(TAG, "sophix load patch success!-------------->$code")

                // Codes other than 1 and 12 match no branch and leave only the generic log line
                // above.
                when (code) {

                    1 -> {
                        // 表明补丁加载成功
                        Log.i(TAG, "sophix load patch success!")
                    }

                    12 -> {
                        // 表明新补丁生效需要重启. 开发者可提示用户或者强制重启;
                        Log.i(TAG, "sophix preload patch success. restart app to make effect.")
                    }

                }

            }
            .initialize()
    }

    /**
     * 真正的入口
     */
    @SophixEntry(KangarooApplication::class)
    class RealApplicationStub {
    }

    companion object WXAPPID {
        val WXAPPID = "YOUR_WX_APP_ID"
    }
}
