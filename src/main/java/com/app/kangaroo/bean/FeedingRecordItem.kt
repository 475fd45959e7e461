/*
 * Models one feeding or bowel-movement record and converts it in both directions: displayDetail
 * builds a " · "-joined summary line, toRequestParams flattens the record into upload parameters,
 * and the companion's recordsFromResultJson rebuilds records from server JSON. Parsing is lenient.
 * Each field is looked up in the event object, in the first object of structured_payload.items and
 * in structured_payload itself, with the order varying per field. Numbers and flags may arrive as
 * strings. The key names written by toRequestParams and putAbnormalParams are the same ones
 * recordFromObject reads back. The companion's apiDateFormat is shared by the writing and the
 * parsing side.
 */
package com.app.kangaroo.bean

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Stored in breastFeedMethod. displayDetail and toRequestParams test only for
 * BREAST_METHOD_BOTTLE, so any other value there is handled as direct feeding.
 */
const val BREAST_METHOD_DIRECT = 0

/**
 * Set by the parser when the method text is "bottle" or the normalized feeding type is
 * breast_milk_bottle.
 */
const val BREAST_METHOD_BOTTLE = 1

/**
 * 喂养记录项
 */
data class FeedingRecordItem(
    var recordId: String = "",
    var type: FeedingRecordType = FeedingRecordType.BREAST,
    var recordTime: Date = Date(),
    // 母乳
    var leftDuration: Int = 0,
    var rightDuration: Int = 0,
    var breastFeedMethod: Int = BREAST_METHOD_DIRECT, // 0=亲喂, 1=奶瓶
    var breastEstimatedAmount: Int = 0,
    var fortifierAmount: Float = 0f,
    var fortifierUnit: String = "g",
    // 配方奶
    var formulaAmount: Int = 0,
    var feedingDurationMinutes: Int = 0,
    // 喂养过程
    var adjustedFeedingMethod: Boolean = false,
    var vomiting: Boolean = false,
    var abdominalDistension: Boolean = false,
    var infection: Boolean = false,
    var diarrhea: Boolean = false,
    var respiratoryDisease: Boolean = false,
    var medicationUsed: Boolean = false,
    // 原生保存来源
    var nativeSource: String = "",
    // 便便
    var poopAmount: Int = -1,  // -1=undefined, 0=一点点, 1=少, 2=通常, 3=大
    var poopHardness: Int = -1, // -1=undefined, 0=泻, 1=软, 2=通常, 3=硬
    var poopColor: Int = -1    // -1=undefined, 0=白, 1=黄, 2=橙, 3=茶, 4=绿, 5=红, 6=黑
) {

    /** 小时位置 */
    val hourPosition: Float
        get() {
            // Uses the default time zone. The hour plus minutes as a fraction lies in the range 0
            // to under 24; for example 14:30 gives 14 + 30/60 = 14.5.
            val cal = Calendar.getInstance()
            cal.time = recordTime
            return cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE) / 60f
        }

    /** 显示名称 */
    fun displayName(): String = when (type) {
        FeedingRecordType.BREAST -> "母乳"
        FeedingRecordType.FORMULA -> "配方奶"
        FeedingRecordType.POOP -> "便便"
    }

    /** 显示图标 */
    fun displayIcon(): String = when (type) {
        FeedingRecordType.BREAST -> "🤱"
        FeedingRecordType.FORMULA -> "🍼"
        FeedingRecordType.POOP -> "💩"
    }

    /** 详情文本 */
    fun displayDetail(): String = when (type) {
        // Breast records split on the feeding method: bottle feeds list volume, fortifier and the
        // raw duration, and direct feeds list per-side minutes and the resolved duration.
        FeedingRecordType.BREAST -> {
            if (breastFeedMethod == BREAST_METHOD_BOTTLE) {
                val items = mutableListOf("母乳瓶喂")
                if (breastEstimatedAmount > 0) items.add("预计${breastEstimatedAmount}ml")
                if (fortifierAmount > 0) items.add("强化剂${fortifierAmount}${fortifierUnit}")
                // Unlike the direct branch, this branch has no left+right fallback, so a bottle
                // feed with no explicit duration shows no duration item.
                if (feedingDurationMinutes > 0) items.add("时长${feedingDurationMinutes}分钟")
                abnormalText()?.let(items::add)
                items.joinToString(" · ")
            } else {
                val items = mutableListOf("母乳亲喂")
                // Side durations are joined with a space into one item. For example, left 10 and
                // right 5 with no explicit duration gives "母乳亲喂 · 左10分钟 右5分钟 · 时长15分钟".
                val duration = mutableListOf<String>()
                if (leftDuration > 0) duration.add("左${leftDuration}分钟")
                if (rightDuration > 0) duration.add("右${rightDuration}分钟")
                if (duration.isNotEmpty()) items.add(duration.joinToString(" "))
                if (breastEstimatedAmount > 0) items.add("预计${breastEstimatedAmount}ml")
                val directDuration = resolvedFeedingDuration()
                if (directDuration > 0) items.add("时长${directDuration}分钟")
                // The abnormal summary is always the last item and appears only when at least one
                // flag is set.
                abnormalText()?.let(items::add)
                items.joinToString(" · ")
            }
        }
        FeedingRecordType.FORMULA -> {
            // Starts empty, so a formula record with zero amount, zero duration and no flags
            // yields an empty string.
            val items = mutableListOf<String>()
            if (formulaAmount > 0) items.add("${formulaAmount}ml")
            if (feedingDurationMinutes > 0) items.add("时长${feedingDurationMinutes}分钟")
            abnormalText()?.let(items::add)
            items.joinToString(" · ")
        }
        FeedingRecordType.POOP -> {
            // Codes of -1 or outside the label lists map to null and are dropped, so a record with
            // all three codes unknown yields an empty string.
            listOfNotNull(
                poopAmountText(poopAmount),
                poopHardnessText(poopHardness),
                poopColorText(poopColor)
            ).joinToString(" · ")
        }
    }


    /** 原生保存成功后的本地 JSON 结果。 */
    fun nativeSavedPayload(): String {
        // Breast and formula records both report the "feeding" type.
        val typeName = when (type) {
            FeedingRecordType.BREAST, FeedingRecordType.FORMULA -> "feeding"
            FeedingRecordType.POOP -> "bowel"
        }
        // The linked map keeps key insertion order in the JSON. record_date is recordTime
        // formatted as a day in the default time zone.
        return com.google.gson.Gson().toJson(linkedMapOf(
            "success" to true,
            "record_date" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(recordTime),
            "source" to "native",
            "type" to typeName
        ))
    }

        /**
         * An explicit feedingDurationMinutes wins. Otherwise a direct breast feed sums its sides,
         * for example left 8 + right 12 = 20. Bottle breast and formula records with no explicit
         * duration give 0.
         */
        fun resolvedFeedingDuration(): Int {
        if (feedingDurationMinutes > 0) return feedingDurationMinutes
        if (type == FeedingRecordType.BREAST && breastFeedMethod == BREAST_METHOD_DIRECT) {
            return leftDuration + rightDuration
        }
        return 0
    }

        /**
         * Builds a type-specific payload and adds the abnormal flags to it. The payload goes into
         * params twice: serialized as the structured_payload JSON string, and copied flat as
         * top-level keys.
         */
        fun toRequestParams(): HashMap<String, Any> {
        val payload = linkedMapOf<String, Any>()
        val eventType = when (type) {
            FeedingRecordType.BREAST -> {
                // The feeding type and the method word are both derived from breastFeedMethod, so
                // they always agree. The parser turns "bottle" or breast_milk_bottle back into
                // BREAST_METHOD_BOTTLE.
                val breastFeedType = if (breastFeedMethod == BREAST_METHOD_BOTTLE) "breast_milk_bottle" else "breast_milk"
                val feedingMethod = if (breastFeedMethod == BREAST_METHOD_BOTTLE) "bottle" else "direct"
                val estimatedAmount = breastEstimatedAmount
                payload["feeding_type"] = breastFeedType
                payload["breast_feed_method"] = feedingMethod
                payload["feeding_method"] = feedingMethod
                payload["left_duration"] = leftDuration
                payload["right_duration"] = rightDuration
                // The duration is sent under two keys, and a direct feed without an explicit
                // duration sends left+right.
                val duration = resolvedFeedingDuration()
                payload["duration_minutes"] = duration
                payload["feeding_duration_minutes"] = duration
                payload["feed_type"] = if (breastFeedMethod == BREAST_METHOD_BOTTLE) "母乳瓶喂" else "母乳亲喂"
                payload["breast_estimated_amount"] = estimatedAmount
                payload["estimated_amount_ml"] = estimatedAmount
                // Volume and fortifier keys are sent only for bottle feeds, and a blank
                // fortifierUnit is sent as "g".
                if (breastFeedMethod == BREAST_METHOD_BOTTLE) {
                    payload["total_volume_ml"] = estimatedAmount
                    payload["fortifier_amount"] = fortifierAmount
                    payload["fortifier_unit"] = fortifierUnit.ifBlank { "g" }
                }
                "feeding.intake"
            }
            FeedingRecordType.FORMULA -> {
                payload["feeding_type"] = "formula"
                payload["amount"] = formulaAmount
                payload["total_volume_ml"] = formulaAmount
                // Formula duration is sent as stored, with no fallback, so an unset duration is
                // sent as 0.
                payload["duration_minutes"] = feedingDurationMinutes
                payload["feeding_duration_minutes"] = feedingDurationMinutes
                payload["feed_type"] = "配方奶"
                "feeding.intake"
            }
            FeedingRecordType.POOP -> {
                // Unset poop codes are sent as -1, which the parser's default also maps back to
                // -1.
                payload["amount_level"] = poopAmount
                payload["hardness_level"] = poopHardness
                payload["color_index"] = poopColor
                "bowel.movement"
            }
        }
        // Runs for every type, including POOP, so the seven flags are always part of the payload.
        putAbnormalParams(payload)

        val params = hashMapOf<String, Any>()
        params["event_type"] = eventType
        // Epoch seconds. The integer division drops milliseconds, so for example 1,234,999 ms
        // gives 1234.
        params["occurred_at"] = recordTime.time / 1000
        params["event_time"] = apiDateFormat.format(recordTime)
        // The payload is serialized before params.putAll, so the same values appear both nested in
        // this string and as flat keys.
        params["structured_payload"] = com.google.gson.Gson().toJson(payload)
        params.putAll(payload)
        putAbnormalParams(params)
        // A blank recordId, which is the default, leaves event_id out of the parameters.
        if (recordId.isNotBlank()) params["event_id"] = recordId
        return params
    }

    /**
     * Writes all seven flags as Booleans, false included, under the key names that
     * fillAbnormalFields reads back.
     */
    private fun putAbnormalParams(params: MutableMap<String, Any>) {
        params["adjusted_feeding_method"] = adjustedFeedingMethod
        params["vomiting"] = vomiting
        params["abdominal_distension"] = abdominalDistension
        params["infection"] = infection
        params["diarrhea"] = diarrhea
        params["respiratory_disease"] = respiratoryDisease
        params["medication_used"] = medicationUsed
    }

    /**
     * Returns null when no flag is set, so callers using ?.let add nothing. Otherwise labels
     * follow a fixed order; for example vomiting plus diarrhea gives "异常：呕吐、腹泻".
     */
    private fun abnormalText(): String? {
        val labels = mutableListOf<String>()
        if (adjustedFeedingMethod) labels.add("调整喂养方式")
        if (vomiting) labels.add("呕吐")
        if (abdominalDistension) labels.add("腹胀")
        if (infection) labels.add("感染")
        if (diarrhea) labels.add("腹泻")
        if (respiratoryDisease) labels.add("呼吸道疾病")
        if (medicationUsed) labels.add("使用药物")
        if (labels.isEmpty()) return null
        return "异常：" + labels.joinToString("、")
    }
    companion object {
        /**
         * Formats and parses in the default time zone. It is used by toRequestParams for
         * event_time and by dateFromValue.
         */
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        /**
         * The hour has no leading zero, so 09:05 formats as "9:05".
         */
        val displayTimeFormat = SimpleDateFormat("H:mm", Locale.CHINA)

        /**
         * Null, blank or malformed input, or input with no recognizable list, gives an empty list.
         * Non-object elements and objects that recordFromObject rejects are skipped. Results are
         * sorted by time, oldest first.
         */
        fun recordsFromResultJson(resultJson: String?): ArrayList<FeedingRecordItem> {
            val records = arrayListOf<FeedingRecordItem>()
            if (resultJson.isNullOrBlank()) return records
            // Gson throws on malformed text. runCatching turns that into null, and the function
            // then returns the empty list.
            val root = runCatching { JsonParser().parse(resultJson) }.getOrNull() ?: return records
            val list = listFromRoot(root) ?: return records
            list.forEach { element ->
                val obj = asObjectOrNull(element) ?: return@forEach
                recordFromObject(obj)?.let(records::add)
            }
            // sortBy is stable, so records with equal times keep their input order.
            if (records.size > 1) records.sortBy { it.recordTime.time }
            return records
        }

        /**
         * Accepts a bare array, or an object whose list, datasource or items key holds an array.
         * It also accepts a result key that is either an array or an object with those same three
         * keys. Keys whose value is not an array are skipped; for example {"list":{},"items":[…]}
         * uses items.
         */
        private fun listFromRoot(root: JsonElement): JsonArray? {
            if (root.isJsonArray) return root.asJsonArray
            if (!root.isJsonObject) return null
            val obj = root.asJsonObject
            return arrayOrNull(obj, "list")
                ?: arrayOrNull(obj, "datasource")
                ?: arrayOrNull(obj, "items")
                ?: valueOrNull(obj, "result")?.let { result ->
                    when {
                        result.isJsonArray -> result.asJsonArray
                        result.isJsonObject -> {
                            val nested = result.asJsonObject
                            arrayOrNull(nested, "list")
                                ?: arrayOrNull(nested, "datasource")
                                ?: arrayOrNull(nested, "items")
                        }
                        else -> null
                    }
                }
        }

        fun recordFromObject(obj: JsonObject): FeedingRecordItem? {
            // Never null. A missing or unparseable structured_payload gives an empty object, so
            // every lookup on it returns null.
            val structuredPayload = payloadObject(obj)
            val items = arrayOrNull(structuredPayload, "items")
            // Only the first element of items is consulted, and only when that element is an
            // object.
            val firstItem = items?.let { firstObjectOrNull(it) }
            val eventType = stringOrBlank(obj, "event_type")
            // The feeding type comes from the first non-blank of: top-level feeding_type, the
            // first item's feeding_type, then the payload's feed_type (which toRequestParams fills
            // with the Chinese label).
            var feedingType = stringOrBlank(obj, "feeding_type")
            if (feedingType.isBlank() && firstItem != null) {
                feedingType = stringOrBlank(firstItem, "feeding_type")
            }
            if (feedingType.isBlank()) feedingType = stringOrBlank(structuredPayload, "feed_type")
            val itemInput = firstItem?.let { stringOrBlank(it, "input") }.orEmpty()
            val subjectName = firstItem?.let { stringOrBlank(it, "subject_name") }.orEmpty()
            // Keyword guessing is the last resort. Formula keywords, including "瓶", are tested
            // before breast keywords, so input matching both becomes "formula".
            if (feedingType.isBlank()) {
                feedingType = when {
                    itemInput.contains("formula", ignoreCase = true) || itemInput.contains("配方") || itemInput.contains("瓶") -> "formula"
                    itemInput.contains("breast", ignoreCase = true) || itemInput.contains("母乳") || itemInput.contains("亲喂") -> "breast_milk"
                    subjectName.contains("配方") || subjectName.contains("奶量") -> "formula"
                    else -> ""
                }
            }
            // The bottle check runs first, so "母乳瓶喂" becomes breast_milk_bottle rather than
            // breast_milk. Values without these markers pass through unchanged; for example
            // "formula" and "breast_milk" stay as they are.
            val normalizedFeedingType = when {
                feedingType.contains("母乳瓶") || feedingType.contains("瓶喂") || feedingType.contains("breast_milk_bottle", ignoreCase = true) -> "breast_milk_bottle"
                feedingType.contains("配方") -> "formula"
                feedingType.contains("母乳") || feedingType.contains("亲喂") -> "breast_milk"
                else -> feedingType
            }
            // A blank event_type counts as feeding. Any other type mentioning neither bowel nor
            // feeding rejects the object.
            val isPoop = eventType == "bowel.movement" || eventType.contains("bowel")
            val isFeeding = eventType == "feeding.intake" || eventType.contains("feeding") || eventType.isBlank()
            if (!isPoop && !isFeeding) return null

            val record = FeedingRecordItem()
            // Takes the first non-blank of six id keys, and leaves recordId blank if none is
            // present.
            record.recordId = listOf("event_id", "id", "record_id", "care_event_id", "careEventId", "eventId")
                .firstNotNullOfOrNull { key -> stringOrBlank(obj, key).ifBlank { null } }
                .orEmpty()
            // Tries three time keys in turn and falls back to the current time, so a record always
            // has a time.
            record.recordTime = dateFromValue(valueOrNull(obj, "event_time"))
                ?: dateFromValue(valueOrNull(obj, "record_time"))
                ?: dateFromValue(valueOrNull(obj, "occurred_at"))
                ?: Date()

            // Poop fields look in the event object first, then the first item, then the payload.
            val hardness = valueOrNull(obj, "hardness_level")
                ?: firstItem?.let { valueOrNull(it, "hardness_level") }
                ?: valueOrNull(structuredPayload, "hardness_level")
            val poopAmountValue = valueOrNull(obj, "amount_level")
                ?: firstItem?.let { valueOrNull(it, "amount_level") }
                ?: valueOrNull(structuredPayload, "amount_level")
            val poopColorValue = valueOrNull(obj, "color_index")
                ?: firstItem?.let { valueOrNull(it, "color_index") }
                ?: valueOrNull(structuredPayload, "color_index")
            // The amount chain prefers the event object, then the first item, then the payload,
            // and ends with the first item's input_more text.
            val primaryAmount = valueOrNull(obj, "amount")
                ?: valueOrNull(obj, "total_volume_ml")
                ?: firstItem?.let { valueOrNull(it, "amount") }
                ?: firstItem?.let { valueOrNull(it, "total_volume_ml") }
                ?: valueOrNull(structuredPayload, "amount")
                ?: valueOrNull(structuredPayload, "total_volume_ml")
                ?: firstItem?.let { valueOrNull(it, "input_more") }
            val leftValue = valueOrNull(obj, "left_duration")
                ?: firstItem?.let { valueOrNull(it, "left_duration") }
                ?: firstItem?.let { valueOrNull(it, "left") }
                ?: valueOrNull(structuredPayload, "left_duration")
            val rightValue = valueOrNull(obj, "right_duration")
                ?: firstItem?.let { valueOrNull(it, "right_duration") }
                ?: firstItem?.let { valueOrNull(it, "right") }
                ?: valueOrNull(structuredPayload, "right_duration")
            // Unlike the other fields, duration checks the payload before the event object.
            val duration = valueOrNull(structuredPayload, "duration_minutes")
                ?: valueOrNull(obj, "duration_minutes")
                ?: firstItem?.let { valueOrNull(it, "duration_minutes") }
                ?: valueOrNull(structuredPayload, "feeding_duration_minutes")
                ?: valueOrNull(obj, "feeding_duration_minutes")
                ?: firstItem?.let { valueOrNull(it, "feeding_duration_minutes") }

            when {
                // Branch order matters: a bowel event is a poop record whatever its feeding type,
                // and formula is chosen before the breast fallback.
                isPoop -> {
                    record.type = FeedingRecordType.POOP
                    record.poopAmount = integerFromValue(poopAmountValue, defaultValue = -1)
                    record.poopHardness = integerFromValue(hardness, defaultValue = -1)
                    record.poopColor = integerFromValue(poopColorValue, defaultValue = -1)
                }
                normalizedFeedingType == "formula" -> {
                    record.type = FeedingRecordType.FORMULA
                    record.formulaAmount = integerFromValue(primaryAmount)
                    record.feedingDurationMinutes = integerFromValue(duration)
                    fillAbnormalFields(obj, firstItem, structuredPayload, record)
                }
                normalizedFeedingType == "breast_milk" || normalizedFeedingType == "breast_milk_bottle" ||
                    normalizedFeedingType == "breast" || leftValue != null || rightValue != null || duration != null -> {
                    record.type = FeedingRecordType.BREAST
                    // With no left value, the overall duration is used as the left side; for
                    // example a lone duration_minutes of 15 gives leftDuration 15 and
                    // feedingDurationMinutes 15.
                    record.leftDuration = integerFromValue(leftValue ?: duration)
                    record.rightDuration = integerFromValue(rightValue)
                    record.feedingDurationMinutes = integerFromValue(duration)
                    val methodValue = valueOrNull(obj, "breast_feed_method")
                        ?: firstItem?.let { valueOrNull(it, "breast_feed_method") }
                        ?: valueOrNull(structuredPayload, "breast_feed_method")
                        ?: valueOrNull(obj, "feeding_method")
                        ?: firstItem?.let { valueOrNull(it, "feeding_method") }
                        ?: valueOrNull(structuredPayload, "feeding_method")
                    val method = methodValue?.let { asStringOrBlank(it) }.orEmpty()
                    record.breastFeedMethod = when {
                        // "bottle" or a bottle feeding type gives bottle, and "direct" gives
                        // direct. Other text is read as a number, so "1" gives 1, and non-numeric
                        // text falls back to direct.
                        method == "bottle" || normalizedFeedingType == "breast_milk_bottle" -> BREAST_METHOD_BOTTLE
                        method == "direct" -> BREAST_METHOD_DIRECT
                        else -> method.toIntOrNull() ?: BREAST_METHOD_DIRECT
                    }
                    val estimatedValue = valueOrNull(obj, "breast_estimated_amount")
                        ?: firstItem?.let { valueOrNull(it, "breast_estimated_amount") }
                        ?: valueOrNull(structuredPayload, "breast_estimated_amount")
                        ?: valueOrNull(obj, "estimated_amount_ml")
                        ?: firstItem?.let { valueOrNull(it, "estimated_amount_ml") }
                        ?: valueOrNull(structuredPayload, "estimated_amount_ml")
                    record.breastEstimatedAmount = integerFromValue(estimatedValue)
                    // The first source holding a non-null fortifier_amount wins and stops the
                    // chain, because each assignment block returns Unit. A present but non-numeric
                    // value therefore sets 0 rather than trying the next source.
                    valueOrNull(obj, "fortifier_amount")?.let {
                        record.fortifierAmount = asStringOrBlank(it).toFloatOrNull() ?: 0f
                    } ?: firstItem?.let { valueOrNull(it, "fortifier_amount") }?.let {
                        record.fortifierAmount = asStringOrBlank(it).toFloatOrNull() ?: 0f
                    } ?: valueOrNull(structuredPayload, "fortifier_amount")?.let {
                        record.fortifierAmount = asStringOrBlank(it).toFloatOrNull() ?: 0f
                    }
                    // The unit is the first non-blank value of the three sources, and defaults to
                    // "g".
                    record.fortifierUnit = stringOrBlank(obj, "fortifier_unit")
                        .ifBlank { firstItem?.let { stringOrBlank(it, "fortifier_unit") }.orEmpty() }
                        .ifBlank { stringOrBlank(structuredPayload, "fortifier_unit").ifBlank { "g" } }
                    fillAbnormalFields(obj, firstItem, structuredPayload, record)
                }
                // A named event with no recognizable feeding type and no duration values is
                // rejected. With a blank event_type the object is still kept, as a default BREAST
                // record with zero values.
                eventType.isNotBlank() -> return null
            }

            return record
        }

        /**
         * Codes index straight into the label list, so -1 or an out-of-range code gives null.
         */
        fun poopAmountText(value: Int): String? = listOf("一点点", "少", "通常", "大").getOrNull(value)

        fun poopHardnessText(value: Int): String? = listOf("泻", "软", "通常", "硬").getOrNull(value)

        fun poopColorText(value: Int): String? = listOf("白", "黄", "橙", "茶", "绿", "红", "黑").getOrNull(value)

        /**
         * Numeric text above 100,000,000 is read as epoch seconds and multiplied by 1000. Smaller
         * numbers fall through to date parsing, which fails for them and gives null.
         */
        private fun dateFromValue(value: JsonElement?): Date? {
            if (value == null || value.isJsonNull) return null
            val raw = asStringOrBlank(value)
            if (raw.isBlank()) return null
            raw.toDoubleOrNull()?.let { seconds ->
                if (seconds > 100_000_000) return Date((seconds * 1000).toLong())
            }
            // The first parse reads the leading "yyyy-MM-dd HH:mm:ss" part. The fallback handles a
            // "T" separator by cutting the text to its first 19 characters, which drops any
            // fraction or zone offset, and reads the result in the default time zone.
            return runCatching { apiDateFormat.parse(raw) }.getOrNull()
                ?: raw.takeIf { it.length >= 19 }?.let { text ->
                    runCatching { apiDateFormat.parse(text.substring(0, 19).replace("T", " ")) }.getOrNull()
                }
        }

        /**
         * Plain integers and decimals are parsed first, so "-1" gives -1 and "2.5" gives 2;
         * otherwise every non-digit is stripped, so "120ml" gives 120.
         */
        internal fun integerFromValue(value: JsonElement?, defaultValue: Int = 0): Int {
            // Missing values, JSON nulls, objects and text with no digits give defaultValue;
            // callers use -1 for poop codes and 0 elsewhere.
            if (value == null || value.isJsonNull) return defaultValue
            val raw = asStringOrBlank(value)
            val digits = raw.filter { it.isDigit() }
            val trimmed = raw.trim()
            return trimmed.toIntOrNull() ?: trimmed.toDoubleOrNull()?.toInt() ?: digits.toIntOrNull() ?: defaultValue
        }

        /**
         * Called only for feeding records. Each flag is looked up in the event object, then the
         * first item, then the payload, and a missing flag becomes false.
         */
        private fun fillAbnormalFields(
            obj: JsonObject,
            firstItem: JsonObject?,
            structuredPayload: JsonObject,
            record: FeedingRecordItem
        ) {
            fun flag(name: String): Boolean {
                val value = valueOrNull(obj, name)
                    ?: firstItem?.let { valueOrNull(it, name) }
                    ?: valueOrNull(structuredPayload, name)
                return booleanFromValue(value)
            }
            record.adjustedFeedingMethod = flag("adjusted_feeding_method")
            record.vomiting = flag("vomiting")
            record.abdominalDistension = flag("abdominal_distension")
            record.infection = flag("infection")
            record.diarrhea = flag("diarrhea")
            record.respiratoryDisease = flag("respiratory_disease")
            record.medicationUsed = flag("medication_used")
        }

        /**
         * Matching ignores case. The strings "1", "true", "yes" and "on", and JSON true or 1, give
         * true; anything else, such as "2" or "false", gives false.
         */
        private fun booleanFromValue(value: JsonElement?): Boolean {
            if (value == null || value.isJsonNull) return false
            val text = asStringOrBlank(value).trim().lowercase(Locale.CHINA)
            return text == "1" || text == "true" || text == "yes" || text == "on"
        }
        /**
         * Accepts structured_payload either as an object or as a string holding a JSON object, the
         * form toRequestParams sends. Anything else gives an empty object.
         */
        private fun payloadObject(obj: JsonObject): JsonObject {
            return when (val payload = valueOrNull(obj, "structured_payload")) {
                null -> JsonObject()
                else -> when {
                    payload.isJsonObject -> payload.asJsonObject
                    payload.isJsonPrimitive -> runCatching { JsonParser().parse(asStringOrBlank(payload)) }.getOrNull()
                        ?.takeIf { it.isJsonObject }
                        ?.asJsonObject
                        ?: JsonObject()
                    else -> JsonObject()
                }
            }
        }

        /**
         * Treats a JSON null the same as a missing key, so the ?: fallback chains move on to the
         * next source.
         */
        private fun valueOrNull(obj: JsonObject, name: String): JsonElement? {
            return if (obj.has(name) && !obj.get(name).isJsonNull) obj.get(name) else null
        }

        private fun stringOrBlank(obj: JsonObject, name: String): String {
            return valueOrNull(obj, name)?.let { asStringOrBlank(it) }.orEmpty()
        }

        private fun arrayOrNull(obj: JsonObject, name: String): JsonArray? {
            return valueOrNull(obj, name)?.takeIf { it.isJsonArray }?.asJsonArray
        }

        private fun firstObjectOrNull(array: JsonArray): JsonObject? {
            return array.firstOrNull()?.let { asObjectOrNull(it) }
        }

        private fun asObjectOrNull(element: JsonElement): JsonObject? {
            return if (element.isJsonObject) element.asJsonObject else null
        }

        /**
         * Gson throws for elements without a single string form, such as objects; those give blank
         * instead.
         */
        private fun asStringOrBlank(element: JsonElement): String {
            return runCatching { element.asString }.getOrDefault("")
        }
    }
}
