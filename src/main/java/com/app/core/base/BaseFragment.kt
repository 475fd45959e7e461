/*
 * Gives fragments a shared lifecycle skeleton: onCreateView inflates the layout id supplied by the
 * subclass, keeps the root in mView, then calls initViews. Because mView is assigned before
 * initViews runs, subclasses can call findViewById inside initViews. On destroy, the fragment is
 * passed to eventBusUnRegister.
 */
package com.app.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.zee.extendobject.eventBusUnRegister

abstract class BaseFragment : Fragment() {

    private lateinit var mView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutID(), container, false)
        initViews(savedInstanceState)
        return mView
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    protected abstract fun getLayoutID(): Int

    /**
     * 初始化
     */
    protected abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 查找控件
     * @param id ID
     * @return T
     */
    fun <T : View> findViewById(@IdRes id: Int): T {
        return mView.findViewById(id)
    }

    /**
     * Returns a non-null View, so calling it or findViewById before onCreateView throws on the
     * uninitialized lateinit field.
     */
    override fun getView(): View {
        return mView
    }

    fun startActivity(paClass: Class<*>) {
        val intent = Intent(activity as Context, paClass)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBusUnRegister(this)
    }
}
