/*
 * Fills each banner page's image from img_url and opens that banner's content_url in a web view
 * when tapped. Position indexes the constructor's list directly, so it must lie within bannerList.
 */
package com.app.kangaroo.ui.fragment

import android.widget.ImageView
import com.app.core.bean.showImage
import com.app.kangaroo.bean.HomeBannerBean
import com.hyphenate.easeim.section.base.WebViewActivity
import com.zee.adapter.SimpleZxBannerAdapter

class HomeBannerAdapter(private val bannerList: List<HomeBannerBean>) : SimpleZxBannerAdapter<HomeBannerBean>(bannerList) {

    override fun initViews(imageView: ImageView, position: Int) {
        imageView.showImage(bannerList[position].img_url)
            .setOnClickListener {
                WebViewActivity.actionStart(context, bannerList[position].content_url)
            }
    }

}
