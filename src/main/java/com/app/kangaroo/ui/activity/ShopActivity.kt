/*
 * Hosts the mall web pages in a WebView and bridges them to native screens and payments. initViews
 * configures the WebView, then loads either the passed jumpUrl or the mall order-list page built
 * from two stored tokens, fetching the mall token first when none is stored.
 * shouldOverrideUrlLoading intercepts custom-scheme links. A pay link is parsed into order fields
 * and handed to MainShopPresenter.postOrderPay, whose results come back as event-bus events that
 * start a WeChat or Alipay payment. The callback field, set while parsing that link, is the page
 * loaded once a payment reports success.
 */
package com.app.kangaroo.ui.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask
import com.app.core.base.BaseActivity
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.base.SophixStubApplication.WXAPPID
import com.app.kangaroo.bean.AliPayData
import com.app.kangaroo.bean.MallTokenBean
import com.app.kangaroo.bean.OrderPayMsgBean
import com.app.kangaroo.bean.WXPayData
import com.app.kangaroo.presenter.IMRepairManager
import com.app.kangaroo.presenter.MainShopPresenter
import com.app.kangaroo.utils.pay.PayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zee.extendobject.eventBusRegister
import java.net.URL
import java.net.URLDecoder
import kotlinx.android.synthetic.main.activity_shop.*
import org.greenrobot.eventbus.SubscribeSimple

class ShopActivity : BaseActivity() {
    /**
     * Created in initViews; until then it is null, so the safe calls in wxPay do nothing.
     */
    private var wxapi: IWXAPI? = null
    /**
     * Holds only the jumpUrl; the token-based order-list URL is built in locals instead.
     */
    var url: String = ""
    var callback = ""
    /**
     * Message code the Alipay worker thread uses to post its result to mHandler.
     */
    val SDK_PAY_FLAG = -1
    /**
     * Bound to the looper of the thread that creates the activity, so the WebView is updated there
     * rather than on the Alipay worker thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // Only status "9000" loads the callback page; any other status leaves the
                    // current page unchanged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        webview_shop.loadUrl(callback)
                    }
                }
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_shop
    }

    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        // A missing or empty "title" extra falls back to the default mall title.
        if (TextUtils.isEmpty(intent.getStringExtra("title"))) {
            title_bar.title.text = "商城"
        } else {
            title_bar.title.text = intent.getStringExtra("title")
        }
        // Must exist before wxPay runs, since wxPay registers and sends requests through this
        // instance.
        wxapi = WXAPIFactory.createWXAPI(this, WXAPPID.WXAPPID)
        val websettings = webview_shop.settings
        websettings.useWideViewPort = true
        websettings.loadWithOverviewMode = true
        websettings.setSupportZoom(true)
        websettings.builtInZoomControls = true
        websettings.displayZoomControls = false
        websettings.loadsImagesAutomatically = true
        websettings.javaScriptEnabled = true
        websettings.javaScriptCanOpenWindowsAutomatically = true
        websettings.allowFileAccess = true
        websettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        websettings.useWideViewPort = true
        websettings.setSupportMultipleWindows(true)
        websettings.databaseEnabled = true
        websettings.domStorageEnabled = true
        websettings.setGeolocationEnabled(true)
        websettings.pluginState = WebSettings.PluginState.ON_DEMAND
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Pages are fetched from the network instead of the cache, so order and token pages are
        // not served stale.
        websettings.cacheMode = WebSettings.LOAD_NO_CACHE
        websettings.javaScriptEnabled = true
        webview_shop.webViewClient = object : WebViewClient() {
            // The progress bar and loading view are shown on start and hidden on finish or error;
            // onProgressChanged also toggles them.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progress_bar.visibility = View.VISIBLE
                web_loading.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progress_bar.visibility = View.GONE
                web_loading.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                progress_bar.visibility = View.GONE
                web_loading.visibility = View.GONE
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Always returns true, so the WebView never navigates by itself; ordinary links are
            // loaded explicitly in the final branch.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("app://backPage")) {
                    finish()
                } else if (url.startsWith("pay://")) {
                    val baseUrl = url.replace("pay://", "https://")
                    val queryList = URL(baseUrl).query.orEmpty().split("&")
                    val parmMap = mutableMapOf<String, String>()
                    parmMap["0"] = "0"
                    for (query in queryList) {
                        if (query.isEmpty()) continue
                        // Each key and value is URL-decoded; a segment with no "=" maps to an
                        // empty value, and a repeated key keeps its last value.
                        parmMap[URLDecoder.decode(query.substringBefore("="), "UTF-8")] =
                            URLDecoder.decode(query.substringAfter("=", ""), "UTF-8")
                    }
                    val uni = parmMap["uni"]
                    val paytype = parmMap["paytype"]
                    val mtype = parmMap["type"]
                    val quitUrl = parmMap["quitUrl"]
                    // The link must carry callback, uni, paytype, type and quitUrl, because the
                    // cast and the !! operators throw when any of them is missing.
                    callback = parmMap["callback"] as String
                    Log.e("TAG", "shouldOverrideUrlLoading: uni=${uni}")
                    // The order result is delivered later through the "wx_order_pay" or
                    // "ali_order_pay" event handlers below.
                    MainShopPresenter.postOrderPay(uni!!, paytype!!, mtype!!, quitUrl!!)
                }
                //跳转在线咨询
                else if (url.startsWith("app://consult")) {
                    // groupId is null when no user info is loaded, and it is passed on unchanged.
                    val groupId = KMConfig.userInfo?.im_groupid;
                    Log.d("===lqiao==", "groupId=${groupId}");
                    IMRepairManager.openConsult(this@ShopActivity, groupId, "照护师咨询");
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any certificate error cancels the load, so that page is never shown.
                handler.cancel()
            }
        }
        webview_shop.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Example: at 40 the bar shows 40 and stays visible; at 100 both views are hidden.
                if (newProgress < 100) {
                    progress_bar.visibility = View.VISIBLE
                    web_loading.visibility = View.VISIBLE
                    progress_bar.progress = newProgress
                } else {
                    progress_bar.visibility = View.GONE
                    web_loading.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
            }
        }
        // The title-bar back button steps back through the WebView history first and leaves the
        // activity only when there is no history left.
        title_bar.setOnBackPressListener {
            if (webview_shop.canGoBack()) {
                webview_shop.goBack()
            } else {
                onBackPressed()
            }
        }
        // A non-empty jumpUrl takes precedence over the token-built order list.
        if (!TextUtils.isEmpty(intent.getStringExtra("jumpUrl"))) {
            url = intent.getStringExtra("jumpUrl") ?: ""
            webview_shop.loadUrl(url)
        } else {
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString("mall_access_token"))) {
                // Nothing is loaded here; getMallToken loads the page when the "mall_token" event
                // arrives.
                MainShopPresenter.getMallToken()
            } else {
                val access_token = SharedPreferencesUtils.getString("access_token")
                val mall_access_token = SharedPreferencesUtils.getString("mall_access_token")
                // The mall token and the app access token are both passed as query parameters.
                val url = HostCommon.HOST_PATH_H5 + "/pages/goods/order_list/index?token=" + mall_access_token + "&ds_token=" + access_token
                webview_shop.loadUrl(url)
            }
        }
    }

    @SubscribeSimple("mall_token")
    fun getMallToken(bean: MallTokenBean) {
        // Saved before loading, so later opens find the token and skip the fetch.
        SharedPreferencesUtils.saveString("mall_access_token", bean.mall_access_token)
        val mall_access_token = bean.mall_access_token
        val access_token = SharedPreferencesUtils.getString("access_token")
        val url = HostCommon.HOST_PATH_H5 + "/pages/goods/order_list/index?token=" + mall_access_token + "&ds_token=" + access_token
        webview_shop.loadUrl(url)
    }

    @SubscribeSimple(value = "wx_order_pay")
    fun orderPayResult(bean: WXPayData) {
        val jsConfig = bean.result?.jsConfig
        // jsConfig must be present, since !! throws when the result or its jsConfig is null.
        wxPay(jsConfig!!)
    }

    @SubscribeSimple(value = "ali_order_pay")
    fun orderPayResult(bean: AliPayData) {
        val result = bean.result
        result?.let {
            // An empty jsConfig starts no payment and loads no callback page.
            if (it.jsConfig.isNotEmpty()) {
                val payInfo = it.jsConfig
                val payRunnable = Runnable {
                    // payV2 waits for the Alipay flow to return, so it runs on payThread and
                    // passes its result map to mHandler.
                    val alipay = PayTask(this)
                    val result = alipay.payV2(payInfo, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                // 必须异步调用
                val payThread = Thread(payRunnable)
                payThread.start()
            }
        }
    }

    @SubscribeSimple(value = "pay_success")
    fun orderSuccessResult(result: Int) {
        when (result) {
            // Only RESULT_OK loads the callback page; any other value is ignored.
            RESULT_OK -> {
                if (!TextUtils.isEmpty(callback)) {
                    webview_shop.loadUrl(callback)
                }
            }
        }
    }

    //微信支付

    fun wxPay(bean: OrderPayMsgBean.JsConfig) {
        // Registers the app ID on every call before sending, so a payment started this way is sent
        // under WXAPPID.
        wxapi?.registerApp(WXAPPID.WXAPPID)
        var payRequest: PayReq = PayReq()
        payRequest.appId = WXAPPID.WXAPPID
        payRequest.partnerId = bean.partnerid//商户号
        payRequest.prepayId = bean.prepayid//预支付交易会话ID
        payRequest.packageValue = bean.packageName//扩展字段
        payRequest.nonceStr = bean.noncestr//随机字符串
        // timeStamp is a string field, so the numeric timestamp is converted to text.
        payRequest.timeStamp = bean.timestamp.toString() + ""//时间戳
        payRequest.sign = bean.sign//签名

        wxapi?.sendReq(payRequest)
    }
}
