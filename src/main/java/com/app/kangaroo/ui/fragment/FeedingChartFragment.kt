/*
 * Shows the feeding chart web page in a WebView, with the saved access token as a query parameter.
 * initViews finds the views, builds the URL, sets the WebView settings and installs the page and
 * progress clients before loading. The page client and the progress client share the pair of
 * progress bars. Any navigation whose URL contains "payment" goes to JumpUtils.actionContact
 * instead of loading.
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
import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.utils.JumpUtils

class FeedingChartFragment : BaseFragment() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_feeding_chart
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val webView = findViewById<WebView>(R.id.webView)
        val progressBar = findViewById<ProgressBar>(R.id.webProgressBar)
        val webLoading = findViewById<ProgressBar>(R.id.webLoading)

        // A missing token falls back to an empty string. For example, token abc gives
        // HOST_PATH/chart/feeding?token=abc.
        val token = SharedPreferencesUtils.getString("access_token") ?: ""
        val url = "${HostCommon.HOST_PATH}/chart/feeding?token=$token"

        webView.settings.apply {
            javaScriptEnabled = true       // 支持JS
            domStorageEnabled = true       // 支持本地存储
            loadWithOverviewMode = true    // 适应屏幕
            useWideViewPort = true
        }

        webView.webViewClient = object : WebViewClient() {

            // The bars show at every page start. They hide again on onPageFinished, on
            // onReceivedError or when progress reaches 100.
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
                // The indicators are hidden on a failed load as well, and the default error
                // handling still runs afterwards.
                progressBar.visibility = View.GONE
                webLoading.visibility = View.GONE
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request this becomes the text "null", which does not match and falls
                // through.
                val urlString = request?.url.toString()
                // A match anywhere in the URL is enough. Returning true cancels the WebView's own
                // load.
                if (urlString.contains("payment")) {
                    JumpUtils.actionContact(requireContext())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This overload is the one called below API 24, where the request-based overload is
            // not available. It keeps the same "payment" rule.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.contains("payment")) {
                    JumpUtils.actionContact(requireContext())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The top bar shows the percentage. At 100 both bars hide, and below 100 both
                // show.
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
        webView.loadUrl(url)
    }

    companion object {
        /**
         * A factory with no arguments that sets nothing on the fragment.
         */
        fun newInstance(): FeedingChartFragment {
            val fragment = FeedingChartFragment()
            return fragment
        }
    }
}
