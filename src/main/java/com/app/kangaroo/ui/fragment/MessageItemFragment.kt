/*
 * Inflates the same fragment_main_message layout as MessageFragment and, like it, does no view
 * setup.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle

import com.app.core.base.BaseFragment
import com.app.kangaroo.R

class MessageItemFragment : BaseFragment() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_main_message
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

}
