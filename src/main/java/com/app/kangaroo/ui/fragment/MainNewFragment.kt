/*
 * Fetches news through MainNewPresenter and shows it in two views: a banner of focus images and a
 * scrolling list of titled items. Results do not come back as return values. They arrive through
 * event-bus handlers matched by the keys "main_news_pics_list" and "main_news_data_list", so
 * initViews registers the fragment before making either request. Clicking an item in either view
 * opens WebViewActivity with that item's post_url, and a refresh asks for the list again.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.core.base.BaseFragment
import com.app.core.bean.showImage
import com.app.kangaroo.R
import com.app.kangaroo.bean.NewPicBean
import com.app.kangaroo.presenter.MainNewPresenter
import com.zee.adapter.SimpleZxBannerAdapter
import com.zee.base.BaseZAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.utils.ZStatusBarUtils
import com.zee.view.ZxBannerView
import com.zee.view.ZxRecyclerView
import com.hyphenate.easeim.section.base.WebViewActivity

import org.greenrobot.eventbus.SubscribeSimple

class MainNewFragment :BaseFragment(){

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration comes before the requests below, so a result posted in reply finds its
        // handler already in place.
        eventBusRegister(this)

        MainNewPresenter.getNewsModuleBigPics()

         // The title bar view is given the status bar's height.
         view!!.findViewById<TextView>(R.id.id_new_title_bar).let {
            it.layoutParams.height = ZStatusBarUtils.getStatusBarHeight(context)
        }

        MainNewPresenter.getNews()
        val adapter = object : BaseZAdapter<NewPicBean>(){
            override fun getLayoutResID(): Int {
                return R.layout.fragment_main_new_item
            }

            override fun initViews(parentView: View, location: Int) {
                // The current item is held in a local, so the click listener below opens this
                // row's post_url.
                val mainBean = bean
                setText(R.id.tv_new_message,mainBean.title)
                setText(R.id.tv_new_source,mainBean.source)
                val iv_news = imageViewById(R.id.iv_news_pics)
                iv_news.showImage(mainBean.imgurl)

                setRootViewOnClickListener {
                    WebViewActivity.actionStart(context, mainBean.post_url)
                }

            }

        }

        // This is the adapter that onEventNewsListData later fetches to fill in the items.
        view!!.findViewById<ZxRecyclerView>(R.id.recycler_news_pic).setAdapter(adapter)

        view!!.findViewById<ZxRecyclerView>(R.id.recycler_news_pic).setRefreshListener {
            // reload the news list on refresh
            MainNewPresenter.getNews()
        }
    }

    @SubscribeSimple("main_news_pics_list")
    fun onEventPicsData(list :List<NewPicBean>){

        // A new banner adapter is built on every event and replaces the previous one; each
        // position reads both its image and its link from the same list entry.
        val bannerAdapter = object : SimpleZxBannerAdapter<NewPicBean>(list){
            override fun initViews(imageView: ImageView, position: Int) {
                imageView.showImage(list[position].focus_img).setOnClickListener {
                    WebViewActivity.actionStart(context, list[position].post_url)
                }
            }
        }

        view!!.findViewById<ZxBannerView>(R.id.banner_news).setBannerAdapter(bannerAdapter)

    }

    @SubscribeSimple("main_news_data_list")
    fun onEventNewsListData(mainBean :List<NewPicBean>){

        // This relies on initViews having attached the adapter to this view first.
        val baseRVAdapter = view!!.findViewById<ZxRecyclerView>(R.id.recycler_news_pic).getBaseRVAdapter()
        baseRVAdapter.setList(mainBean)
    }

    override fun getLayoutID(): Int {
       return R.layout.fragment_main_new
    }
}
