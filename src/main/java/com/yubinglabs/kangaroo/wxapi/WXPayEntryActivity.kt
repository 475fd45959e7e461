/*
 * Receives the payment result from WeChat and turns it into one app event. onCreate and
 * onNewIntent both pass their intent to the IWXAPI, which calls back onReq or onResp on this
 * activity. onResp posts the outcome and finishes, so the activity never stays on screen.
 */
package com.yubinglabs.kangaroo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.app.kangaroo.base.SophixStubApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zee.extendobject.eventBusPost

/**
 * WeChat's pay result comes back to <package>.wxapi.WXPayEntryActivity; it is posted as "pay_success" with
 * RESULT_OK for a paid order and RESULT_CANCELED otherwise, which ShopActivity and VipWebViewActivity take.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, SophixStubApplication.WXAPPID.WXAPPID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent rather than the one the activity was
        // created with.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Any code other than ERR_OK, such as a cancel, is reported as RESULT_CANCELED.
        eventBusPost(if (resp.errCode == BaseResp.ErrCode.ERR_OK) RESULT_OK else RESULT_CANCELED, "pay_success")
        finish()
    }
}
