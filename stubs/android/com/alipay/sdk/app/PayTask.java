// Stand-in for the unserved Alipay SDK: com.alipay.sdk.app.PayTask, the payment call (billing: no payment is made, every call ends cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Takes an order string and answers, as Alipay does when the user backs out, that the payment was cancelled. */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** The result map the payment answer is read from: resultStatus 6001 (cancelled), a memo and an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo and showPayLoading are ignored and no payment screen opens; Alipay's PayTask
        // runs the real payment and reports its outcome.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "用户中途取消");
        answer.put("result", "");
        return answer;
    }
}
