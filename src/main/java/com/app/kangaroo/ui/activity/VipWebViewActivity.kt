package com.app.kangaroo.ui.activity

import android.annotation.SuppressLint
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
import android.widget.ProgressBar

import com.alipay.sdk.app.PayTask
import com.app.core.base.BaseActivity
import com.app.core.http.HostCommon
import com.app.kangaroo.R
import com.app.kangaroo.base.SophixStubApplication
import com.app.kangaroo.bean.VipAliPayBean
import com.app.kangaroo.bean.VipWXPayBean
import com.app.kangaroo.presenter.MinePresenter
import com.app.kangaroo.utils.pay.PayResult
import com.hyphenate.easeui.widget.EaseTitleBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zee.extendobject.eventBusRegister

import java.net.URL
import java.net.URLDecoder

import org.greenrobot.eventbus.SubscribeSimple

class VipWebViewActivity : BaseActivity() {

    /**
     * Start page from the intent's jumpUrl; when it is empty, nothing is loaded on open.
     */
    var url = ""
    /**
     * Token from the intent, put as given into the callback URL's query string.
     */
    var token = ""
    private var wxapi: IWXAPI? = null

    var callback = ""

    /**
     * Message code that tags Alipay results; handleMessage acts only on messages carrying it.
     */
    val SDK_PAY_FLAG = -0X1

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread creating the activity, which lets the worker thread's Alipay result reach the WebView
     * on that thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {

                    // msg.obj holds the map returned by payV2 on the worker thread.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        findViewById<WebView>(R.id.webview_shop).loadUrl(callback)

                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initViews(savedInstanceState: Bundle?) {
        // Registering here lets the @SubscribeSimple methods below receive the payment and
        // pay_success events.
        eventBusRegister(this)
        // Created once and reused by wxPay for every WeChat request.
        wxapi = WXAPIFactory.createWXAPI(this, SophixStubApplication.WXAPPID.WXAPPID)

        url = intent.getStringExtra("jumpUrl")?:""
        token = intent.getStringExtra("token")?:""


        if (!TextUtils.isEmpty(url)) {
            findViewById<WebView>(R.id.webview_shop).loadUrl(url)
        }


        val settings = findViewById<WebView>(R.id.webview_shop).settings
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        settings?.setSupportZoom(true)
        settings?.builtInZoomControls = true
        settings?.displayZoomControls = false
        settings?.loadsImagesAutomatically = true
        settings?.javaScriptEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true

        settings?.allowFileAccess = true
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings?.useWideViewPort = true
        settings?.setSupportMultipleWindows(true)
        settings?.databaseEnabled = true
        settings?.domStorageEnabled = true
        settings?.setGeolocationEnabled(true)
        settings?.pluginState = WebSettings.PluginState.ON_DEMAND

        settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings?.cacheMode = 2// 不使用缓存
        settings?.javaScriptEnabled=true


        findViewById<WebView>(R.id.webview_shop).webViewClient = object : WebViewClient() {

            // Every navigation is handled here and true is returned, so the WebView never loads a
            // URL by itself: close links finish the activity, pay links start payment, and all
            // other URLs are loaded explicitly.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    url.startsWith("app://close-webview") -> finish()
                    url.startsWith("pay://") -> {
                        var urls = url.replace("pay://", "https://")
                        var paramsGroup = URL(urls).query.orEmpty().split("&")
                        val params = HashMap<String, Any>()
                        params["type"] = "app"
                        for (group in paramsGroup) {
                            // An empty pair (or no query) is skipped; a pair without "=" has an
                            // empty value, and a value keeps any further "=".
                            if (group.isEmpty()) continue
                            params[URLDecoder.decode(group.substringBefore("="), "UTF-8")] =
                                URLDecoder.decode(group.substringAfter("=", ""), "UTF-8")
                        }
                        // Set before payment is requested, so both success paths have a page to
                        // load; it depends on the token read at startup.
                        callback= HostCommon.HOST_PATH + "/contact?token=" + token + "&callback=1"
                        MinePresenter.getVipPayMsg(params)
                    }
                    else -> view.loadUrl(url)
                }
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel()
            }

        }
        findViewById<WebView>(R.id.webview_shop).webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                findViewById<EaseTitleBar>(R.id.title_bar).setTitle(title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar shows while loading and hides at 100; INVISIBLE keeps its layout space.
                if (newProgress < 100) {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progress_bar).progress = newProgress
                } else {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
                }
            }
        }

        // Back in the title bar steps through WebView history first and leaves the screen only
        // when there is no history left.
        findViewById<EaseTitleBar>(R.id.title_bar).setOnBackPressListener {
            if (findViewById<WebView>(R.id.webview_shop).canGoBack()) {
                findViewById<WebView>(R.id.webview_shop).goBack()
            } else onBackPressed()
        }

    }

    /**
     * 微信支付
     * @param bean
     */
    @SubscribeSimple(value = "vip_wx_pay")
    fun orderPayResult(bean: VipWXPayBean) {
        // jsConfig must be non-null here; a null throws NullPointerException.
        wxPay(bean.jsConfig!!)
    }

    /**
     * 支付宝支付
     * @param bean
     */
    @SubscribeSimple(value = "vip_ali_pay")
    fun orderPayResult(bean: VipAliPayBean) {
        Log.d("hhh", bean.jsConfig)
        // An empty order string starts no payment, so callback is not loaded.
        if (bean.jsConfig.length == 0) {
            return
        }
        val orderInfo = bean.jsConfig
        val runnable =
            Runnable { // 构造PayTask 对象
                val alipay =
                    PayTask(this@VipWebViewActivity) // 调用支付接口，获取支付结果
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                // The result map is posted back instead of handled here, so WebView calls stay on
                // the handler's thread.
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }

        // 必须异步调用
        val payThread = Thread(runnable)
        payThread.start()
    }


    @SubscribeSimple(value = "pay_success")
    fun orderSuccessResult(result: Int) {
        if (result == RESULT_OK && !TextUtils.isEmpty(callback)) {
            findViewById<WebView>(R.id.webview_shop).loadUrl(callback)
        }
    }

    fun wxPay(bean: VipWXPayBean.JsConfig) {
        // The app is registered with the same id before each request, and that id is also put in
        // the PayReq.
        wxapi?.registerApp(SophixStubApplication.WXAPPID.WXAPPID);
        val req = PayReq()
        req.appId = SophixStubApplication.WXAPPID.WXAPPID//你的微信appid
        req.partnerId = bean.partnerid//商户号
        req.prepayId = bean.prepayid//预支付交易会话ID
        req.packageValue = bean.packagee//扩展字段
        req.nonceStr = bean.noncestr//随机字符串
        // PayReq takes the timestamp as a string, so the bean's value is converted.
        req.timeStamp = bean.timestamp.toString()//时间戳
        req.sign = bean.sign//签名

        wxapi?.sendReq(req)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_shop
    }

}
