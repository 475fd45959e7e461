/*
 * Pulls weight, body length and head circumference out of a voice-recognition payload map and
 * posts them as one growth record. processIntent is the entry point. It checks the auto-save
 * setting and looks up each metric by alias, searching known nested keys a few levels deep. It
 * then parses and range-checks each value and skips the record if the same value triple was saved
 * within the last 30 seconds. saveRecord posts only the fields that are present, plus a timestamp
 * in seconds, and reports the outcome with a toast on the main thread. The dedup map is instance
 * state, so repeats are caught only within one extractor instance.
 */
package com.app.kangaroo.ui.voice

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.app.core.http.KMStringResult
import com.app.core.http.addZxRequestAndAddHeaders
import com.zee.extendobject.eventBusPostTagNoParam
import java.util.Date

/**
 * 从语音识别结果中自动提取体重、身长、头围并保存为生长记录
 */
class GrowthRecordExtractor(context: Context) {

    private val context = context.applicationContext
    /**
     * Response handling is posted through this handler so the toasts run on the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // 去重：记录最近保存的记录键及其保存时间
    private val recentRecords = mutableMapOf<String, Long>()

    companion object {
        private const val TAG = "GrowthExtractor"
        private const val DEDUP_WINDOW_MS = 30_000L
        // Keys are trimmed and lowercased before being compared with these sets, so every alias
        // must be written in lowercase.
        private val WEIGHT_ALIASES = setOf(
            "weight", "body_weight", "baby_weight", "体重", "w"
        )
        private val HEIGHT_ALIASES = setOf(
            "height", "body_height", "length", "body_length", "baby_height",
            "身长", "身高", "h"
        )
        private val HEAD_CIRCUMFERENCE_ALIASES = setOf(
            "head_circumference", "head", "head_size", "headcircle", "hc",
            "头围", "头圈"
        )
    }

    /**
     * 处理语音识别意图结果，自动提取生长指标
     * @param intent 语音识别返回的结构化数据
     */
    fun processIntent(intent: Map<*, *>?) {
        if (!VoiceSettings.getAutoSaveGrowth(context)) return
        if (intent == null) return

        val weightRaw = extractValueByAliases(intent, WEIGHT_ALIASES)
        val heightRaw = extractValueByAliases(intent, HEIGHT_ALIASES)
        val headCircumferenceRaw = extractValueByAliases(intent, HEAD_CIRCUMFERENCE_ALIASES)

        if (weightRaw.isNullOrBlank() &&
            heightRaw.isNullOrBlank() &&
            headCircumferenceRaw.isNullOrBlank()
        ) {
            // The log lists the keys actually present, so an unrecognized field name can be
            // spotted.
            Log.d(TAG, "未提取到体重/身长/头围字段，payload keys=${intent.keys}")
            return
        }

        // 解析体重（单位：kg）
        val weight = parseWeight(weightRaw)

        // 解析身长（单位：cm）
        val height = parseHeight(heightRaw)

        // 解析头围（单位：cm）
        val headCircumference = parseHeadCircumference(headCircumferenceRaw)

        // 至少需要有一个值才保存
        if (weight == null && height == null && headCircumference == null) {
            // Raw values can be present yet all fail parsing or range checks; for example, weight
            // "0.2" gives null, and nothing is saved.
            return
        }

        // 去重检查
        val recordKey = "voice|" +
            "w:${weight?.let { String.format("%.3f", it) }.orEmpty()}|" +
            "h:${height?.let { String.format("%.3f", it) }.orEmpty()}|" +
            "hc:${headCircumference?.let { String.format("%.3f", it) }.orEmpty()}"
        val now = System.currentTimeMillis()

        // 清理过期记录
        cleanExpiredRecords(now)

        // The key formats each value to three decimals and leaves missing ones empty, so weight
        // 3.5 alone gives "voice|w:3.500|h:|hc:" and 3.5 and 3.50 count as the same record.
        if (recentRecords.containsKey(recordKey)) {
            Log.d(TAG, "去重：跳过重复记录 $recordKey")
            return
        }

        // The key is stored before the request is sent, so the same values stay blocked for 30
        // seconds whatever the server answers.
        recentRecords[recordKey] = now

        Log.d(TAG, "提取到生长记录 - 体重: $weight, 身高: $height, 头围: $headCircumference")

        // 保存到服务器
        saveRecord(weight?.toString() ?: "", height?.toString() ?: "", headCircumference?.toString() ?: "")
    }

    /**
     * 解析体重原始值，统一为千克
     */
    internal fun parseWeight(raw: String?): Double? {
        if (raw.isNullOrBlank()) return null
        val numericPart = raw.replace(Regex("[^0-9.]"), "")
        var value = numericPart.toDoubleOrNull() ?: return null

        // 判断单位
        val lowerRaw = raw.lowercase()
        // The unit is read from the original text. Gram text ("克" without "千克", or "g" without
        // "kg") divides by 1000, so "3500g" gives 3.5. "斤" without "公斤" halves the number, so "7斤"
        // gives 3.5. Anything else is taken as kg.
        when {
            lowerRaw.contains("克") && !lowerRaw.contains("千克") ||
            lowerRaw.contains("g") && !lowerRaw.contains("kg") -> {
                // 克 -> 千克
                value /= 1000.0
            }
            lowerRaw.contains("斤") && !lowerRaw.contains("公斤") -> {
                // 斤 -> 千克
                value /= 2.0
            }
            // 默认单位就是 kg
        }

        // 合理性校验：0.5 - 50 kg
        return if (value in 0.5..50.0) value else null
    }

    /**
     * 解析身长原始值，统一为 cm
     */
    internal fun parseHeight(raw: String?): Double? {
        if (raw.isNullOrBlank()) return null
        val numericPart = raw.replace(Regex("[^0-9.]"), "")
        // No unit conversion is done, so "0.5m" becomes 0.5 and is rejected by the 20–200 range.
        val value = numericPart.toDoubleOrNull() ?: return null
        // 合理性校验：20 - 200 cm
        return if (value in 20.0..200.0) value else null
    }

    /**
     * 解析头围原始值，统一为 cm
     */
    internal fun parseHeadCircumference(raw: String?): Double? {
        if (raw.isNullOrBlank()) return null
        val numericPart = raw.replace(Regex("[^0-9.]"), "")
        // Values above 70 and up to 1000 are divided by 10, so 350 becomes 35.0 and passes. 1200
        // stays 1200 and is rejected, and 15 stays 15 and is also rejected.
        val value = numericPart.toDoubleOrNull() ?: return null
        // 兼容 mm 输入转换为 cm（例如 350 -> 35.0）
        val normalized = if (value > 70.0 && value <= 1000.0) value / 10.0 else value
        // 合理性校验：20 - 70 cm
        return if (normalized in 20.0..70.0) normalized else null
    }

    /**
     * 清理过期的去重记录
     */
    private fun cleanExpiredRecords(currentTime: Long) {
        // An explicit iterator lets expired entries be removed while the map is being walked.
        val iterator = recentRecords.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (currentTime - entry.value > DEDUP_WINDOW_MS) {
                iterator.remove()
            }
        }
    }

    /**
     * 从意图 payload 中按字段别名提取值。
     */
    internal fun extractValueByAliases(
        source: Map<*, *>?,
        aliases: Set<String>,
        depth: Int = 0
    ): String? {
        // Recursion stops past depth 3, so at most four levels of maps are searched.
        if (source == null || depth > 3) return null
        // Direct keys at this level are checked first, so a match here wins over any nested one.
        // Within a level, the first matching key in iteration order with a non-blank value wins.
        for ((rawKey, rawValue) in source) {
            val key = rawKey?.toString()?.trim()?.lowercase() ?: continue
            if (aliases.contains(key)) {
                val value = normalizeValue(rawValue)
                if (!value.isNullOrBlank()) return value
            }
        }
        // Only these container keys are descended into, and only when their value is itself a map;
        // lists are not searched.
        val nestedKeys = setOf(
            "intent", "structured_payload", "payload",
            "result", "slots", "entities", "params", "data"
        )
        for ((rawKey, rawValue) in source) {
            val key = rawKey?.toString()?.trim()?.lowercase() ?: continue
            if (!nestedKeys.contains(key)) continue
            val nested = rawValue as? Map<*, *> ?: continue
            val value = extractValueByAliases(nested, aliases, depth + 1)
            if (!value.isNullOrBlank()) return value
        }
        return null
    }

    /**
     * 统一数值格式，对象字段取其中的 value/text/raw/normalized。
     */
    private fun normalizeValue(raw: Any?): String? {
        if (raw == null) return null
        // A blank string becomes null, so the caller moves on to the next matching key.
        if (raw is String) return raw.trim().takeIf { it.isNotEmpty() }
        if (raw is Number) return raw.toString()
        // For an object value, the fields are tried in the order value, text, raw, normalized, and
        // the first non-empty string or number is used. For example, {"text":"3.5kg","value":""}
        // yields "3.5kg".
        if (raw is Map<*, *>) {
            val candidates = listOf("value", "text", "raw", "normalized")
            for (candidate in candidates) {
                val item = raw[candidate]
                val value = when (item) {
                    null -> null
                    is String -> item.trim().takeIf { it.isNotEmpty() }
                    is Number -> item.toString()
                    else -> null
                }
                if (!value.isNullOrBlank()) return value
            }
            return null
        }
        // Any other type falls back to its trimmed string form.
        return raw.toString().trim().takeIf { it.isNotEmpty() }
    }

    /**
     * 保存生长记录到服务器
     */
    private fun saveRecord(weight: String, height: String, headCircumference: String) {
        val json = HashMap<String, Any>()

        // 只填入有值的字段
        if (weight.isNotEmpty()) json["weight"] = weight
        if (height.isNotEmpty()) json["height"] = height
        if (headCircumference.isNotEmpty()) json["head_circumference"] = headCircumference
        // record_date is the current time in Unix seconds, not milliseconds.
        json["record_date"] = Date().time / 1000

        Log.d(TAG, "保存生长记录: $json")

        addZxRequestAndAddHeaders("record/record_posture")
            .post(json)
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    // The response's success flag decides the branch. Only onSuccess is
                    // overridden, so the failure toast appears only when a response arrives with
                    // success false.
                    val success = optBoolean("success")
                    mainHandler.post {
                        if (success) {
                            Toast.makeText(
                                context,
                                "已自动保存生长记录",
                                Toast.LENGTH_SHORT
                            ).show()
                            // The tag is broadcast with no payload, and only after a successful
                            // save.
                            eventBusPostTagNoParam("record_posture_success")
                        } else {
                            Toast.makeText(
                                context,
                                "生长记录保存失败",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.w(TAG, "生长记录保存失败，message=${optString("message")}")
                        }
                    }
                }
            })
    }
}
