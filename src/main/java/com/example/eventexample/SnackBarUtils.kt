package com.example.eventexample

import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.zee.utils.UIUtils

object SnackBarUtils {

    /**
     * 显示一个不自动消失的 [Snackbar]，有按钮文字时点击按钮打开无线设置
     */
    fun showMessage(
        message: String,
        btnTile: String? = null
    ) {
        val selectActivity = UIUtils.getCurActivity()
        val window = selectActivity.window
        val viewParent = window.decorView
        // Searching starts at the decor view, so the CoordinatorLayout branch can only match the
        // decor view itself; otherwise a FrameLayout decor is taken as fallback. The !! throws if
        // the decor view is neither.
        val suitableView = findSuitableParent(viewParent)!!
        // The Snackbar is anchored to the container's first child, so the container must have at
        // least one child or getChildAt returns null.
        val snackbar = Snackbar.make(
            suitableView.getChildAt(0),
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        if (snackbar != null) {
            if (!TextUtils.isEmpty(btnTile)) {
                // The action is added only for a non-empty button text; without one the Snackbar
                // has no button and, being indefinite, stays until dismissed elsewhere.
                snackbar.setAction(btnTile!!) {
                    // Any button text opens the wireless settings screen, whatever the text says.
                    selectActivity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }
        }
        snackbar.show()
    }

    /**
     * 找到一个合适的 view 容器 , 能显示
     * [com.google.android.material.snackbar.Snackbar] 的地方
     */
    private fun findSuitableParent(oriView: View?): ViewGroup? {
        var view = oriView
        var fallback: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) { // We've found a CoordinatorLayout, use it
                return view
            } else if (view is FrameLayout) {
                // Now looking for Window Content ?
                if (view.getId() == android.R.id.content) { // If we've hit the decor content view, then we didn't
                    // find a CoL in the hierarchy, so use it.
                    return view
                } else { // It's not the content view but we'll use it as our fallback
                    // A later FrameLayout overwrites this, so the fallback is the outermost
                    // FrameLayout visited.
                    fallback = view
                }
            }
            // Stepping to the parent ends the loop when the parent is not a View, such as the view
            // root above the decor view.
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                val parent: ViewParent? = view?.parent
                view = if (parent is View) parent as View else null
            }
        } while (view != null)

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback
    }
}
