/*
 * Inflates item_service_follow for each ServicePersonBean and binds nothing, so every row shows
 * only the layout's own content.
 */
package com.app.kangaroo.adapter

import android.view.View

import com.app.kangaroo.R
import com.app.kangaroo.bean.ServicePersonBean
import com.zee.base.BaseZAdapter

class ServiceFragmentAdapter : BaseZAdapter<ServicePersonBean>() {
    override fun getLayoutResID(): Int {
        return R.layout.item_service_follow
    }

    override fun initViews(parentView: View, location: Int) {

    }
}
