package com.app.kangaroo.utils.pay

/**
 * The result map Alipay's payV2 returns: resultStatus ("9000" paid, "8000" processing, "6001"
 * cancelled, "4000" failed, ...), result (the signed response text) and memo (a message).
 */
class PayResult(rawResult: Map<out String?, String?>?) {

    var resultStatus: String? = null
        private set

    var result: String? = null
        private set

    var memo: String? = null
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }

    override fun toString(): String =
        "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
