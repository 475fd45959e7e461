package com.app.kangaroo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.core.base.BaseFragment
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.bean.MallTokenBean
import com.app.kangaroo.databinding.FragmentShopBinding
import com.app.kangaroo.presenter.IMRepairManager
import com.app.kangaroo.presenter.MainShopPresenter
import com.app.kangaroo.ui.activity.ShopActivity
import com.zee.extendobject.eventBusRegister
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 商城
 * The mall's H5 home with the mall token and the access token, as ShopActivity opens its pages.
 * A page the home links to opens in ShopActivity, which has the title bar and the payments.
 */
class MainShopFragment : BaseFragment() {

    private lateinit var binding: FragmentShopBinding

    override fun getLayoutID(): Int = R.layout.fragment_shop

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        binding = FragmentShopBinding.bind(view)
        val settings = binding.webviewShop.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webviewShop.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    url.startsWith("app://consult") ->
                        IMRepairManager.openConsult(requireActivity(), KMConfig.userInfo?.im_groupid, "照护师咨询")
                    url.startsWith("http://") || url.startsWith("https://") -> {
                        val intent = Intent(activity, ShopActivity::class.java)
                        intent.putExtra("jumpUrl", url)
                        startActivity(intent)
                    }
                }
                return true
            }
        }
        val mallToken = SharedPreferencesUtils.getString("mall_access_token")
        if (TextUtils.isEmpty(mallToken)) {
            MainShopPresenter.getMallToken()
        } else {
            loadMall(mallToken)
        }
    }

    @SubscribeSimple("mall_token")
    fun onEventBusMallToken(bean: MallTokenBean) {
        SharedPreferencesUtils.saveString("mall_access_token", bean.mall_access_token)
        loadMall(bean.mall_access_token)
    }

    private fun loadMall(mallToken: String) {
        val accessToken = SharedPreferencesUtils.getString("access_token")
        binding.webviewShop.loadUrl(HostCommon.HOST_PATH_H5 + "/?token=" + mallToken + "&ds_token=" + accessToken)
    }
}
