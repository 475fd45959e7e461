package backend

/*
 * Stand-in for the app's backend (see Backend.kt): record templates, the records kept per baby, care
 * events, and the week statistics computed from them.
 */

import com.google.gson.JsonParser

/** The templates of data/templates.json: 1 feeding, 2 complementary food, 3 medicine, 4 bowel. */
object Templates {
    const val GROWTH = "5"

    fun of(id: String): List<Map<String, Any?>> = Data.obj("templates.json").maps(id).takeIf { it.isNotEmpty() }
        ?: throw ApiError(10010, "记录模板不存在")

    /** A template as record/template answers it: each option names its subject. */
    fun answer(id: String) = of(id).map { subject ->
        LinkedHashMap(subject).apply {
            put("options", subject.maps("options").map { LinkedHashMap(it).apply { put("subject_id", subject["subject_id"]); put("subject_name", subject["subject_name"]) } })
            putIfAbsent("documents", emptyList<Any>())
        }
    }

    fun subject(templateId: String, subjectId: String) = of(templateId).firstOrNull { it.text("subject_id") == subjectId }
    fun option(subject: Map<String, Any?>?, optionId: String) = subject?.maps("options")?.firstOrNull { it.text("option_id") == optionId }
    fun isChoice(subject: Map<String, Any?>) = subject.seconds("type") in 0L..1L
}

/** One answer of a record (a chosen option or an entered medicine) or one item of a care event. */
class Item(val name: String, val amount: String, val option: Map<String, Any?>?, val subject: Map<String, Any?>?)

/** A record or care event as the statistics see it. */
class Occurrence(val time: Long, val items: List<Item>, val row: Map<String, Any?>)

object Records {
    private const val KIND = "records"

    /** POST (id null) or PATCH of a record: answers come as JSON, "inputs" when new and "options" when changed. */
    fun save(baby: Baby, call: Call, id: String?): Any? {
        val row = id?.let { baby.find(KIND, it) }
        val templateId = row?.text("template_id") ?: call.need("template_id")
        val template = Templates.of(templateId)
        val sent = call.params[if (id == null) "inputs" else "options"]?.takeIf { it.isNotBlank() }
        val answers = sent?.let { text ->
            runCatching { JsonParser.parseString(text).asJsonArray.map { Data.plain(it) as Map<*, *> } }.getOrNull()
                ?: throw ApiError(10012, "答案格式不正确")
        }?.map { answer ->
            val subjectId = answer["subject_id"]?.toString().orEmpty()
            val input = answer["input"]?.toString().orEmpty()
            val subject = template.firstOrNull { it.text("subject_id") == subjectId } ?: throw ApiError(10013, "题目 $subjectId 不属于该模板")
            if (Templates.isChoice(subject) && Templates.option(subject, input) == null) throw ApiError(10014, "${subject.text("subject_name")}的选项 $input 不存在")
            val known = row?.maps("options")?.firstOrNull { it.text("id") == answer["id"]?.toString() }
            linkedMapOf<String, Any?>("id" to (known?.get("id") ?: Backend.nextId()), "subject_id" to subjectId, "input" to input,
                "input_more" to answer["input_more"]?.toString().orEmpty())
        }
        val time = call.long("record_time").takeIf { it > 0 }
        if (row == null) {
            if (answers.isNullOrEmpty() && call.str("additional_text").isBlank() && call.str("pics").isBlank()) throw ApiError(10015, "记录内容不能为空")
            val stored = baby.insert(KIND, mapOf("template_id" to templateId, "record_time" to (time ?: Days.now()), "pics" to call.str("pics"),
                "videos" to call.str("videos"), "additional_text" to call.str("additional_text"), "options" to answers.orEmpty()))
            // addtime is the record's time: the record screens show it as the time of an opened record.
            stored["addtime"] = stored["record_time"]
            return stored
        }
        time?.let { row["record_time"] = it; row["addtime"] = it }
        answers?.let { row["options"] = it }
        row["pics"] = call.str("pics")
        for (key in listOf("videos", "additional_text")) call.params[key]?.let { row[key] = it }
        return row
    }

    /** A record, or a growth measurement shown among the records of a day. */
    fun delete(baby: Baby, id: String) {
        if (baby.rows(KIND).any { it.text("id") == id }) baby.delete(KIND, id) else baby.delete("postures", id)
    }

    fun detail(baby: Baby, id: String): Map<String, Any?> {
        val row = baby.find(KIND, id)
        val template = Templates.of(row.text("template_id"))
        return mapOf("id" to row["id"], "user_id" to row["user_id"], "template_id" to row["template_id"], "pics" to row["pics"],
            "videos" to row.text("videos").split(',').filter { it.isNotBlank() }, "additional_text" to row["additional_text"],
            "addtime" to row.text("addtime"), "record_time" to row.text("record_time"), "is_show" to "1",
            "options" to row.maps("options").map { answer ->
                val subject = template.firstOrNull { it.text("subject_id") == answer.text("subject_id") }
                val option = if (subject != null && Templates.isChoice(subject)) Templates.option(subject, answer.text("input")) else null
                LinkedHashMap(answer).apply {
                    put("subject_name", subject?.text("subject_name").orEmpty())
                    put("option_id", option?.text("option_id").orEmpty())
                    put("option_name", option?.text("option_name").orEmpty())
                }
            })
    }

    /** The records and growth measurements of a range as ChildRecordItems, newest first. */
    fun day(baby: Baby, range: LongRange): List<Map<String, Any?>> {
        val records = baby.rows(KIND).filter { it.seconds("record_time") in range }.map { row ->
            val template = Templates.of(row.text("template_id"))
            val detail = template.filter { Templates.isChoice(it) || it.seconds("type") == 6L }.mapNotNull { subject ->
                val lines = items(row, template).filter { it.subject === subject }.map { line(it) }
                if (lines.isEmpty()) null
                else mapOf("subject_id" to subject["subject_id"], "subject_name" to subject["subject_name"], "content_format" to lines, "content" to lines.joinToString("，"))
            }
            val menu = Data.obj("home.json").maps("menu").firstOrNull { it.text("template_id") == row.text("template_id") }
            mapOf("record_time" to row["record_time"], "type" to row["template_id"], "template_id" to row["template_id"], "record_id" to row["id"],
                "additional_text" to row["additional_text"], "pics" to row["pics"], "template_name" to menu?.text("task_classname").orEmpty(), "detail" to detail)
        }
        val postures = baby.rows("postures").filter { it.seconds("record_date") in range }.map { row ->
            val detail = listOf(Triple("0", "身长", "height") to "cm", Triple("1", "体重", "weight") to "kg", Triple("2", "头围", "head_circumference") to "cm")
                .filter { (key, _) -> row.text(key.third).isNotBlank() }
                .map { (key, unit) -> "${row.text(key.third)} $unit".let { mapOf("subject_id" to key.first, "subject_name" to key.second, "content_format" to listOf(it), "content" to it) } }
            mapOf("record_time" to row["record_date"], "type" to Templates.GROWTH, "template_id" to Templates.GROWTH, "record_id" to row["id"],
                "additional_text" to "", "pics" to "", "template_name" to "生长记录", "detail" to detail)
        }
        return (records + postures).sortedByDescending { it.seconds("record_time") }
    }

    /** The answers of a record that name something: chosen options and entered medicines. */
    fun items(row: Map<String, Any?>, template: List<Map<String, Any?>>) = row.maps("options").mapNotNull { answer ->
        val subject = template.firstOrNull { it.text("subject_id") == answer.text("subject_id") } ?: return@mapNotNull null
        when {
            Templates.isChoice(subject) -> Templates.option(subject, answer.text("input"))
                ?.let { Item(it.text("option_name"), answer.text("input_more"), it, subject) }
            subject.seconds("type") == 6L && answer.text("input").isNotBlank() -> Item(answer.text("input"), answer.text("input_more"), null, subject)
            else -> null
        }
    }

    fun line(item: Item): String {
        val unit = item.option?.text("unit")?.ifEmpty { null } ?: if (item.option != null) item.subject?.text("unit").orEmpty() else ""
        return if (item.amount.isBlank()) item.name else "${item.name} ${item.amount}$unit"
    }

    /** Records of a template and care events of its kind within a range, oldest first. */
    fun occurrences(baby: Baby, templateId: String, range: LongRange): List<Occurrence> {
        val fromRecords = baby.rows(KIND).filter { it.text("template_id") == templateId && it.seconds("record_time") in range }.map { row ->
            Occurrence(row.seconds("record_time"), items(row, Templates.of(templateId)), row)
        }
        val type = CareEvents.TYPES.getOrNull(templateId.toIntOrNull()?.minus(1) ?: -1)
        val fromEvents = if (type == null) emptyList() else CareEvents.inRange(baby, range, listOf(type)).map { event ->
            val items = (event["structured_payload"] as? Map<*, *>)?.maps("items").orEmpty()
            Occurrence(event.seconds("occurred_at"), items.map { item ->
                Item(item.text("input").ifBlank { item.text("name") }.ifBlank { item.text("subject_name") },
                    item.text("input_more").ifBlank { item.text("amount") }, null, null)
            }.filter { it.name.isNotBlank() }, event)
        }
        return (fromRecords + fromEvents).sortedBy { it.time }
    }

    /** The menu class's advice and a comment worked out from the baby's records of the template. */
    fun comment(baby: Baby, templateId: String, planId: String): Map<String, Any?> {
        Templates.of(templateId)
        val menu = Data.obj("home.json").maps("menu").first { it.text("template_id") == templateId }
        val week = Days.plus(Days.today(), -6)..Days.now()
        val recent = occurrences(baby, templateId, week)
        val last = occurrences(baby, templateId, 0..Days.now()).lastOrNull()
        val comment = if (last == null) "还没有${menu.text("task_classname")}，请按时记录。"
        else "近7天共${recent.size}次${menu.text("task_classname")}，最近一次在${Days.format(last.time, "MM月dd日 HH:mm")}。"
        return mapOf("doctor_advice" to menu.text("doctor_advice"), "plan_id" to planId, "record_date" to (last?.time ?: 0L).toInt(),
            "template_id" to templateId, "record_comment" to comment)
    }
}

/** Care events as FeedingRecordItem.toRequestParams sends them, kept with their payload. */
object CareEvents {
    /** In template order: 1 feeding, 2 complementary food, 3 medicine, 4 bowel. */
    val TYPES = listOf("feeding.intake", "feeding.complementary", "medication.dosage", "bowel.movement")
    private val FEEDING_TYPES = setOf("breast_milk", "breast_milk_bottle", "formula")

    fun save(baby: Baby, call: Call, id: String?): Map<String, Any?> {
        val type = call.need("event_type")
        if (type !in TYPES) throw ApiError(10016, "不支持的事件类型 $type")
        val at = call.long("occurred_at").takeIf { it > 0 } ?: Days.parse(call.str("event_time")) ?: throw ApiError(10001, "缺少参数 occurred_at")
        val payload = call.params["structured_payload"]?.takeIf { it.isNotBlank() }?.let { text ->
            runCatching { Data.plain(JsonParser.parseString(text)) as Map<*, *> }.getOrNull() ?: throw ApiError(10012, "structured_payload 格式不正确")
        } ?: emptyMap<String, Any?>()
        if (type == "feeding.intake") {
            val feeding = call.need("feeding_type")
            if (feeding !in FEEDING_TYPES) throw ApiError(10017, "喂养类型不正确")
            val amount = (if (feeding == "formula") call.params["amount"] else call.params["breast_estimated_amount"])?.toDoubleOrNull() ?: 0.0
            val minutes = listOf("left_duration", "right_duration", "duration_minutes").sumOf { call.params[it]?.toDoubleOrNull() ?: 0.0 }
            if (feeding == "formula" && amount <= 0) throw ApiError(10018, "请填写奶量")
            if (feeding != "formula" && amount <= 0 && minutes <= 0) throw ApiError(10018, "请填写喂养时长或奶量")
        }
        val fields = LinkedHashMap<String, Any?>(call.params - setOf("event_id", "id", "user_id"))
        fields["occurred_at"] = at
        fields["record_time"] = at
        fields["event_time"] = Days.format(at, "yyyy-MM-dd HH:mm:ss")
        fields["structured_payload"] = payload
        val row = if (id == null) baby.insert("care_events", fields)
        else baby.find("care_events", id).apply { keys.retainAll(setOf("id", "user_id", "addtime")); putAll(fields) }
        row["event_id"] = row["id"]
        return row
    }

    fun inRange(baby: Baby, range: LongRange, types: Collection<String>) =
        baby.rows("care_events").filter { it.text("event_type") in types && it.seconds("occurred_at") in range }.sortedBy { it.seconds("occurred_at") }
}

/** The week charts: every weekday key 周日..周六 in datasource, detail only for days that have entries. */
object Stats {
    private fun <T> byDay(occurrences: List<Occurrence>, value: (List<Occurrence>) -> T) =
        Days.WEEK.associateWith { day -> value(occurrences.filter { Days.weekday(it.time) == day }) }

    /** Per day, one list per occurrence with its items; null when no day has any. */
    private fun detail(occurrences: List<Occurrence>, item: (Occurrence, Item) -> Map<String, Any?>) =
        byDay(occurrences.filter { it.items.isNotEmpty() }) { day -> day.map { o -> o.items.map { item(o, it) } }.takeIf { it.isNotEmpty() } }
            .filterValues { it != null }.takeIf { it.isNotEmpty() }

    fun food(baby: Baby, range: LongRange): Map<String, Any?> {
        val all = Records.occurrences(baby, "2", range)
        return mapOf("X-class" to listOf("辅食量(g)", "辅食次数"),
            "datasource" to byDay(all) { day -> listOf(day.sumOf { o -> o.items.sumOf { it.amount.toDoubleOrNull() ?: 0.0 } }, day.size.toDouble()) },
            "detail" to detail(all) { o, item -> mapOf("food_name" to item.name, "record_time" to o.time, "volumes" to item.amount) })
    }

    fun medicine(baby: Baby, range: LongRange): Map<String, Any?> {
        val all = Records.occurrences(baby, "3", range)
        return mapOf("datasource" to byDay(all) { it.size },
            "detail" to detail(all) { o, item -> mapOf("record_time" to o.time, "medicine" to item.name, "volumes" to item.amount) })
    }

    /** Template-4 records (colour option and the other choices) and bowel care events (colour, hardness, amount). */
    fun faeces(baby: Baby, range: LongRange): Map<String, Any?> {
        val bowel = Data.obj("care_events.json")["bowel"] as Map<*, *>
        val colors = (bowel["colors"] as List<*>).map { it as Map<*, *> }
        fun texts(key: String) = (bowel[key] as List<*>).map { it.toString() }
        val all = Records.occurrences(baby, "4", range).map { o ->
            if (o.row.containsKey("event_type")) {
                val color = colors.getOrNull(o.row.number("color_index").toInt())?.get("color")?.toString() ?: "#B7B7B7"
                val state = listOfNotNull(texts("hardness").getOrNull(o.row.number("hardness_level").toInt()),
                    texts("amount").getOrNull(o.row.number("amount_level").toInt())).joinToString("、")
                o to mapOf("record_time" to o.time, "color" to color, "state" to state)
            } else {
                val color = o.items.firstNotNullOfOrNull { it.option?.text("color")?.ifEmpty { null } } ?: "#B7B7B7"
                o to mapOf("record_time" to o.time, "color" to color, "state" to o.items.filter { it.option?.containsKey("color") != true }.joinToString("、") { it.name })
            }
        }
        val detail = Days.WEEK.associateWith { day -> all.filter { Days.weekday(it.first.time) == day }.map { it.second }.takeIf { it.isNotEmpty() } }
            .filterValues { it != null }
        return mapOf("datasource" to byDay(all.map { it.first }) { it.size }, "detail" to detail.takeIf { it.isNotEmpty() })
    }

    /** Feedings of a range: template-1 records (options carrying "milk") and feeding care events, as (kind, ml). */
    private fun feedings(baby: Baby, range: LongRange) = Records.occurrences(baby, "1", range).map { o ->
        val parts = if (o.row.containsKey("event_type")) {
            when (o.row.text("feeding_type")) {
                "formula" -> listOf("formula" to o.row.number("amount"))
                "breast_milk_bottle" -> listOf("bottle" to o.row.number("breast_estimated_amount"))
                else -> listOf("direct" to o.row.number("breast_estimated_amount"))
            }
        } else o.items.mapNotNull { item -> item.option?.text("milk")?.ifEmpty { null }?.let { it to (item.amount.toDoubleOrNull() ?: 0.0) } }
        o to parts
    }

    fun milk(baby: Baby, range: LongRange): Map<String, Any?> {
        val all = feedings(baby, range)
        return mapOf("X-class" to listOf("母乳亲喂(ml)", "母乳瓶喂(ml)", "配方奶(ml)"),
            "datasource" to Days.WEEK.associateWith { day ->
                val parts = all.filter { Days.weekday(it.first.time) == day }.flatMap { it.second }
                listOf("direct", "bottle", "formula").map { kind -> parts.filter { it.first == kind }.sumOf { it.second } }
            })
    }

    fun milkCount(baby: Baby, range: LongRange) =
        mapOf("datasource" to byDay(feedings(baby, range).map { it.first }) { it.size.toDouble() })

    /** The feeding and bowel events of the range, with a summary per day that has any. */
    fun feedingStats(baby: Baby, range: LongRange): Map<String, Any?> {
        val events = CareEvents.inRange(baby, range, listOf("feeding.intake", "bowel.movement"))
        val days = events.groupBy { Growth.dayStart(it.seconds("occurred_at")) }.toSortedMap().map { (day, list) ->
            val feeds = list.filter { it.text("event_type") == "feeding.intake" }
            val formula = feeds.filter { it.text("feeding_type") == "formula" }
            val breast = feeds - formula.toSet()
            mapOf("date" to Days.format(day, "yyyy-MM-dd"), "feeding_count" to feeds.size, "breast_count" to breast.size, "formula_count" to formula.size,
                "breast_ml" to breast.sumOf { it.number("breast_estimated_amount") }, "formula_ml" to formula.sumOf { it.number("amount") },
                "bowel_count" to list.size - feeds.size)
        }
        return mapOf("list" to events, "days" to days)
    }
}
