/*
 * Shows the weekly summary web page inside a WebView and passes the saved access token and a paid
 * flag in the query string. initViews finds the views, builds the URL, sets the WebView settings
 * and installs the page and progress clients, and only then calls loadUrl, so the loading
 * indicators are wired before the first callback. Both clients toggle the same two progress bars.
 * Any navigation whose URL contains "payment" goes to JumpUtils.actionContact and is not loaded.
 */
package com.app.kangaroo.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.app.core.base.BaseFragment
import com.app.core.common.KMConfig
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.utils.JumpUtils

class AnalysisSummaryFragment : BaseFragment() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_analysis_summary
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val webView = findViewById<WebView>(R.id.webView)
        val progressBar = findViewById<ProgressBar>(R.id.webProgressBar)
        val webLoading = findViewById<ProgressBar>(R.id.webLoading)

        // 构建带token和会员状态的URL
        val token = SharedPreferencesUtils.getString("access_token") ?: ""
        val userInfo = KMConfig.userInfo
        // isPaid stays "false" when userInfo or is_member is null. Only is_member strings that
        // parse to 1 or 3 give "true", so "2", "abc" or " 1" all give "false".
        var isPaid = "false"
        userInfo?.is_member?.let {
            when {
                it.toIntOrNull() == 1 -> isPaid = "true"
                it.toIntOrNull() == 3 -> isPaid = "true"
                else -> isPaid = "false"
            }
        }
        // For example, token abc and is_member "3" give
        // HOST_PATH/plan/weekly-summary?token=abc&isPaid=true.
        val url = "${HostCommon.HOST_PATH}/plan/weekly-summary?token=$token&isPaid=$isPaid"

        // 配置WebView
        webView.settings.apply {
            // Without JavaScript and DOM storage the page's scripts and web storage would not run.
            // The wide viewport together with overview mode scales the page to the screen width.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // 设置WebViewClient处理页面加载状态
        webView.webViewClient = object : WebViewClient() {
            // Both indicators show at each navigation start. onPageFinished, onReceivedError and
            // onProgressChanged at 100 all hide them again, so whichever fires last decides what
            // is visible.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
                webLoading.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
                webLoading.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                progressBar.visibility = View.GONE
                webLoading.visibility = View.GONE
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request the URL becomes the text "null", which does not match and
                // falls through to the default handling.
                val url = request?.url.toString()
                // A match anywhere in the URL is enough. Returning true stops the WebView from
                // loading the page itself.
                if (url.contains("payment")) {
                    JumpUtils.actionContact(requireContext())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This String overload is the one called below API 24, where the request-based
            // overload does not exist. Both overloads must apply the same "payment" rule.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.contains("payment")) {
                    JumpUtils.actionContact(requireContext())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        // 设置WebChromeClient处理加载进度
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // newProgress runs from 0 to 100. Only the top bar shows the value, and the second
                // bar is only shown or hidden.
                progressBar.progress = newProgress
                if (newProgress >= 100) {
                    progressBar.visibility = View.GONE
                    webLoading.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    webLoading.visibility = View.VISIBLE
                }
            }
        }

        // 加载URL
        webView.loadUrl(url)
    }

    companion object {
        /**
         * Takes no arguments and sets nothing on the fragment, so it is the same as calling the
         * constructor.
         */
        fun newInstance(): AnalysisSummaryFragment {
            val fragment = AnalysisSummaryFragment()
            return fragment
        }
    }
}
