/*
 * Shows the fragment_main_message layout and does no further setup in initViews.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle

import com.app.core.base.BaseFragment
import com.app.kangaroo.R

class MessageFragment : BaseFragment() {
	
	override fun getLayoutID(): Int {
		return R.layout.fragment_main_message
	}

	override fun initViews(savedInstanceState: Bundle?) {
	  
	}

}
