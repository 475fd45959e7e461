/*
 * Turns care-event JSON from the API into ChildRecordItem list rows and merges them with records
 * loaded the legacy way. recordsFromResultJson parses the text, finds the event array and passes
 * each object to recordFromCareEvent. That method derives a template from event_type, an id, a
 * Unix-seconds timestamp and display details. mergeWithLegacy then adds only care events not
 * already matched, either by template/id key or by a blank-event_type record of the same template
 * within 120 seconds, and sorts newest first. The private JsonObject helpers treat missing and
 * JSON-null members alike and turn unreadable values into blank strings or empty objects instead
 * of throwing.
 */
package com.app.kangaroo.bean

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BabyRecordCareEventMapper {
    /**
     * Shared parser for "yyyy-MM-dd HH:mm:ss" text; dateFromValue reuses it for ISO-like strings
     * after cutting them to 19 characters.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Never returns null: blank text, unparseable JSON, or a root with no recognised array all
     * give an empty list.
     */
    fun recordsFromResultJson(resultJson: String?): ArrayList<ChildRecordItem> {
        val records = arrayListOf<ChildRecordItem>()
        if (resultJson.isNullOrBlank()) return records

        val root = runCatching { JsonParser().parse(resultJson) }.getOrNull() ?: return records
        // A bare array is used directly; an object is searched for "list", then "datasource", then
        // "items", and the first member that is a JSON array wins.
        val careEvents = when {
            root.isJsonArray -> root.asJsonArray
            root.isJsonObject -> {
                val obj = root.asJsonObject
                obj.arrayOrNull("list")
                    ?: obj.arrayOrNull("datasource")
                    ?: obj.arrayOrNull("items")
            }
            else -> null
        } ?: return records

        // Non-object elements and events whose type maps to no template are skipped without
        // notice, so the output can be shorter than the input.
        careEvents.forEach { value ->
            val event = value.asObjectOrNull() ?: return@forEach
            val record = recordFromCareEvent(event) ?: return@forEach
            records.add(record)
        }
        return records
    }

    /**
     * Legacy records keep their order and are never dropped; only care-event records can be
     * discarded as duplicates.
     */
    fun mergeWithLegacy(
        legacyRecords: ArrayList<ChildRecordItem>,
        careEventRecords: List<ChildRecordItem>
    ): ArrayList<ChildRecordItem> {
        val merged = arrayListOf<ChildRecordItem>().apply {
            addAll(legacyRecords)
        }
        // Records with an empty record_id stay out of the key set, so id-less records do not all
        // collide on a "templateId:" key.
        val seenRecordKeys = merged
            .filter { it.record_id.isNotEmpty() }
            .map { "${it.template_id}:${it.record_id}" }
            .toMutableSet()

        careEventRecords.forEach { record ->
            val recordKey = "${record.template_id}:${record.record_id}"
            // Second test: a legacy-style record (blank event_type) with the same template within
            // 120 seconds counts as the same entry. For example, times 1000 and 1100 differ by
            // 100, so the care event is dropped; a time of 0 on either side disables this match.
            val alreadyPresent = (record.record_id.isNotEmpty() && seenRecordKeys.contains(recordKey)) ||
                    merged.any { existing ->
                        existing.event_type.isBlank() &&
                                existing.template_id == record.template_id &&
                                existing.record_time > 0 &&
                                record.record_time > 0 &&
                                kotlin.math.abs(existing.record_time - record.record_time) <= 120
                    }
            if (!alreadyPresent) {
                merged.add(record)
                // Adding the key here also removes duplicates within careEventRecords itself.
                if (record.record_id.isNotEmpty()) {
                    seenRecordKeys.add(recordKey)
                }
            }
        }
        if (merged.size > 1) {
            // Newest record_time first; equal times keep their merged order because
            // sortByDescending is stable.
            merged.sortByDescending { it.record_time }
        }
        return merged
    }

    /**
     * Returns null for unknown event types, which is how recordsFromResultJson filters them out.
     */
    private fun recordFromCareEvent(event: JsonObject): ChildRecordItem? {
        val eventType = event.stringOrBlank("event_type")
        val templateId = templateIdForCareEventType(eventType)
        if (templateId.isBlank()) return null

        return ChildRecordItem().apply {
            type = "0"
            this.event_type = eventType
            this.template_id = templateId
            template_name = templateNameForCareEventType(eventType)
            record_id = event.careEventId()
            record_time = event.timestampFromCareEvent()
            // Falls back to "remark" when additional_text is missing or blank.
            additional_text = event.stringOrBlank("additional_text")
                .ifBlank { event.stringOrBlank("remark") }
            // Keeps the full source JSON text on the record.
            raw_care_event = event.toString()
            detail = detailModelsFromCareEvent(event, eventType).toMutableList()
        }
    }

    /** eventtype 与列表 template_id 对齐 */
    private fun templateIdForCareEventType(eventType: String): String {
        return when (eventType) {
            "bowel.movement" -> "4"
            "feeding.complementary" -> "2"
            "medication.dosage" -> "3"
            "feeding.intake" -> "1"
            else -> ""
        }
    }

    /**
     * Also supplies the subject fallback and the placeholder subject in detailModelsFromCareEvent.
     */
    private fun templateNameForCareEventType(eventType: String): String {
        return when (eventType) {
            "bowel.movement" -> "排便"
            "feeding.complementary" -> "辅食"
            "medication.dosage" -> "用药"
            "feeding.intake" -> "喂养"
            else -> "记录"
        }
    }

    /**
     * Three tiers: one feeding summary row if feedingDisplayDetail gives one, else one row per
     * object in the payload items, else a single placeholder row, so the result is never empty.
     */
    private fun detailModelsFromCareEvent(event: JsonObject, eventType: String): List<ChildDetailItem> {
        val feedingDetail = event.feedingDisplayDetail()
        if (feedingDetail != null) {
            return listOf(
                ChildDetailItem().apply {
                    subject_name = "详情"
                    content_format = listOf(feedingDetail)
                    content = feedingDetail
                }
            )
        }
        val payload = event.payloadObject()
        val items = payload.arrayOrNull("items")
        val details = arrayListOf<ChildDetailItem>()

        items?.forEach { item ->
            val itemObject = item.asObjectOrNull() ?: return@forEach
            // The subject falls back through subject_name, name, title and finally the template
            // label.
            val subjectName = itemObject.stringOrBlank("subject_name")
                .ifBlank { itemObject.stringOrBlank("name") }
                .ifBlank { itemObject.stringOrBlank("title") }
                .ifBlank { templateNameForCareEventType(eventType) }
            val contentFormat = arrayListOf<String>()

            itemObject.stringOrBlank("input")
                .takeIf { it.isNotBlank() }
                ?.let { contentFormat.add(it) }
            itemObject.stringOrBlank("input_more")
                .takeIf { it.isNotBlank() }
                ?.let { contentFormat.add(it) }

            details.add(
                ChildDetailItem().apply {
                    this.subject_name = subjectName
                    // Items with neither input nor input_more still get a row with the placeholder
                    // text; content mirrors the first format entry.
                    this.content_format = contentFormat.ifEmpty { arrayListOf("已记录") }
                    content = this.content_format.firstOrNull().orEmpty()
                }
            )
        }

        if (details.isNotEmpty()) return details

        return listOf(
            ChildDetailItem().apply {
                subject_name = templateNameForCareEventType(eventType)
                content_format = listOf("已记录")
                content = "已记录"
            }
        )
    }

    /** 喂养事件的展示文案（配方奶量或母乳左右时长），非喂养事件返回 null */
    private fun JsonObject.feedingDisplayDetail(): String? {
        // Only feeding.intake events get a summary; every other type goes on to the payload items.
        if (stringOrBlank("event_type") != "feeding.intake") return null
        val payload = payloadObject()
        val firstItem = payload.arrayOrNull("items")?.firstObjectOrNull()
        // Type lookup order: event top level, then the first payload item, then the payload's
        // feed_type.
        val directFeedingType = stringOrBlank("feeding_type")
            .ifBlank { firstItem?.stringOrBlank("feeding_type") ?: "" }
            .ifBlank { payload.stringOrBlank("feed_type") }
        val itemInput = firstItem?.stringOrBlank("input").orEmpty()
        val itemSubject = firstItem?.stringOrBlank("subject_name").orEmpty()

        // Without an explicit type, keywords in the first item's input or subject decide between
        // formula and breast milk; the following let maps Chinese type values to the same two
        // English codes.
        val feedingType = when {
            directFeedingType.isNotBlank() -> directFeedingType
            itemInput.contains("formula", ignoreCase = true) || itemInput.contains("配方") || itemInput.contains("瓶") -> "formula"
            itemInput.contains("breast", ignoreCase = true) || itemInput.contains("母乳") || itemInput.contains("亲喂") -> "breast_milk"
            itemSubject.contains("配方") || itemSubject.contains("奶量") -> "formula"
            else -> ""
        }.let { type ->
            when {
                type.contains("配方") -> "formula"
                type.contains("母乳") || type.contains("亲喂") -> "breast_milk"
                else -> type
            }
        }

        // Each quantity is read from the event first, then the first item, then the payload; for
        // amount, input_more is the last fallback.
        val amount = valueOrNull("amount")
            ?: firstItem?.valueOrNull("amount")
            ?: payload.valueOrNull("amount")
            ?: payload.valueOrNull("total_volume_ml")
            ?: firstItem?.valueOrNull("input_more")
        val left = valueOrNull("left_duration")
            ?: firstItem?.valueOrNull("left_duration")
            ?: firstItem?.valueOrNull("left")
            ?: payload.valueOrNull("left_duration")
        val right = valueOrNull("right_duration")
            ?: firstItem?.valueOrNull("right_duration")
            ?: firstItem?.valueOrNull("right")
            ?: payload.valueOrNull("right_duration")
        // duration_minutes stands in for the left side when no left value is found.
        val duration = payload.valueOrNull("duration_minutes")

        return when (feedingType) {
            "formula" -> {
                val ml = amount.integerFromValue()
                // For example, amount "120ml" gives "配方奶 120ml"; an amount of 0 or below shows
                // only the label.
                if (ml > 0) "配方奶 ${ml}ml" else "配方奶"
            }
            "breast_milk", "breast" -> {
                val split = (left ?: duration).integerFromValue()
                val rightDur = right.integerFromValue()
                when {
                    split > 0 && rightDur > 0 -> "母乳 左${split}分钟 右${rightDur}分钟"
                    split > 0 -> "母乳 左${split}分钟"
                    rightDur > 0 -> "母乳 右${rightDur}分钟"
                    else -> "母乳"
                }
            }
            else -> if (left != null || right != null || duration != null) {
                val split = (left ?: duration).integerFromValue()
                val rightDur = right.integerFromValue()
                when {
                    split > 0 && rightDur > 0 -> "母乳 左${split}分钟 右${rightDur}分钟"
                    split > 0 -> "母乳 左${split}分钟"
                    rightDur > 0 -> "母乳 右${rightDur}分钟"
                    else -> "母乳"
                }
            } else {
                null
            }
        }
    }

    private fun JsonObject.careEventId(): String {
        // The first non-blank value among these keys wins; with none the id is empty, which
        // mergeWithLegacy treats as having no id.
        listOf("event_id", "id", "record_id", "care_event_id", "careEventId", "eventId").forEach { key ->
            stringOrBlank(key).takeIf { it.isNotBlank() }?.let { return it }
        }
        return ""
    }

    private fun JsonObject.timestampFromCareEvent(): Long {
        // For each key, a number above 100,000,000 is returned as is, as Unix seconds; otherwise
        // the value is tried as date text, and the next key is tried only if both fail.
        listOf("occurred_at", "record_time", "event_time").forEach { key ->
            val raw = valueOrNull(key)
            val number = raw.asStringOrBlank().toDoubleOrNull()
            if (number != null && number > 100_000_000.0) {
                return number.toLong()
            }
            dateFromValue(raw)?.let { return it.time / 1000 }
        }
        // With no usable time, the current time in seconds is used, so such records sort as
        // newest.
        return System.currentTimeMillis() / 1000
    }

    private fun dateFromValue(value: JsonElement?): Date? {
        if (value == null || value.isJsonNull) return null
        val text = value.asStringOrBlank()
        if (text.isBlank()) return null
        // If the whole text does not parse, such as an ISO value with a "T" separator, the
        // fallback below retries on a normalized prefix.
        return runCatching { apiDateFormat.parse(text) }.getOrNull()
            ?: run {
                if (text.length < 19) null else {
                    // Only the first 19 characters (date, separator and time to the second) are
                    // kept, so fraction and zone suffixes are dropped and the time is read in the
                    // default time zone.
                    val normalized = text.substring(0, 19).replace("T", " ")
                    runCatching { apiDateFormat.parse(normalized) }.getOrNull()
                }
            }
    }

    /** Read as the feeding record reads its numbers: "-1" gives -1, "1.5" gives 1, "120ml" gives 120. */
    private fun JsonElement?.integerFromValue(): Int = FeedingRecordItem.integerFromValue(this)

    private fun JsonObject.payloadObject(): JsonObject {
        // structured_payload may be an object or a JSON string holding one; anything else gives an
        // empty object so callers can chain lookups.
        val payload = valueOrNull("structured_payload")
        return when {
            payload == null -> JsonObject()
            payload.isJsonObject -> payload.asJsonObject
            payload.isJsonPrimitive -> runCatching {
                JsonParser().parse(payload.asStringOrBlank())
            }.getOrNull()?.asObjectOrNull() ?: JsonObject()
            else -> JsonObject()
        }
    }

    private fun JsonObject.valueOrNull(name: String): JsonElement? {
        // A missing member and an explicit JSON null are both treated as absent.
        return if (!has(name) || get(name).isJsonNull) null else get(name)
    }

    private fun JsonObject.stringOrBlank(name: String): String {
        return valueOrNull(name).asStringOrBlank()
    }

    private fun JsonElement?.asStringOrBlank(): String {
        if (this == null) return ""
        // Values that cannot give a string, such as objects, become blank instead of throwing.
        return runCatching { asString }.getOrDefault("")
    }

    private fun JsonObject.arrayOrNull(name: String): JsonArray? {
        // A member of any other JSON type gives null, the same as a missing one.
        return valueOrNull(name)?.takeIf { it.isJsonArray }?.asJsonArray
    }

    private fun JsonArray.firstObjectOrNull(): JsonObject? {
        return firstOrNull()?.asObjectOrNull()
    }

    private fun JsonElement.asObjectOrNull(): JsonObject? {
        return if (isJsonObject) asJsonObject else null
    }
}
