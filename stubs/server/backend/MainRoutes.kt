package backend

/*
 * Stand-in for the app's backend (see Backend.kt): the paths of MainPresenter (home, records, growth,
 * statistics, care events, follow-up, reminders, pregnancy, care plan, tasks, team and IM) and the record
 * statistics the app names literally. Records and states are kept per baby; lists and texts that an
 * operator would enter come from the data files (stubs/server/backend/data).
 */

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MainRoutes {
    fun install() = with(Backend) {
        // Home.
        route("GET", "home/main_menu") { call -> Home.menu(call.baby()) }
        route("GET", "home/banner") { _ -> Data.obj("home.json").maps("banners").map { mapOf("id" to it.text("id"), "img_url" to "", "content_url" to url(it.text("path"))) } }
        route("GET", "home/services_broadcast") { _ -> Data.obj("home.json")["broadcast"] }
        route("GET", "home/user_rights") { call -> Home.rights(call.baby()) }
        route("GET", "home/user_evaluate_ad") { call -> mapOf("note" to Home.note(call.baby()).text("note")) }

        // Records of the templates 1 feeding, 2 complementary food, 3 medicine, 4 bowel.
        route("GET", "record/template") { call -> Templates.answer(call.need("template_id")) }
        route("GET", "record/record") { call -> Records.day(call.baby(), Days.range(call)) }
        route("POST", "record/record") { call -> Records.save(call.baby(), call, null) }
        route("PATCH", "record/record/id/{}") { call -> Records.save(call.baby(), call, call.groups[0]) }
        route("DELETE", "record/record/id/{}") { call -> Records.delete(call.baby(), call.groups[0]); null }
        route("GET", "record/record_detail") { call -> Records.detail(call.baby(), call.need("record_id")) }
        route("GET", "record/record_comment") { call -> Records.comment(call.baby(), call.need("template_id"), call.str("plan_id")) }
        route("GET", "record/medicine_search") { call ->
            val keyword = call.str("keyword").trim()
            if (keyword.isEmpty()) emptyList() else Data.list("medicines.json").filter { it.text("name_ch").contains(keyword, ignoreCase = true) }
        }

        // Growth (record/record_posture GET and POST are in Routes.kt).
        route("PATCH", "record/record_posture/id/{}") { call -> Growth.save(call.baby(), call, call.groups[0]) }
        route("DELETE", "record/record_posture/id/{}") { call -> call.baby().delete("postures", call.groups[0]); null }
        route("GET", "record/record_posture_statistic") { call -> GrowthStats.statistic(call.baby()) }
        route("GET", "record/record_posture_today") { call -> GrowthStats.today(call.baby()) }

        // Week statistics, computed from the records and care events of the range asked.
        route("GET", "record/record_milk_statistic") { call -> Stats.milk(call.baby(), Days.range(call)) }
        route("GET", "record/record_milk_count") { call -> Stats.milkCount(call.baby(), Days.range(call)) }
        route("GET", "record/record_food_count") { call -> Stats.food(call.baby(), Days.range(call)) }
        route("GET", "record/record_faeces_count") { call -> Stats.faeces(call.baby(), Days.range(call)) }
        route("GET", "record/record_medicine_count") { call -> Stats.medicine(call.baby(), Days.range(call)) }

        // Care events (feeding, bowel, complementary food, medication).
        route("GET", "care_event/care_event") { call -> CareEvents.inRange(call.baby(), Days.range(call), CareEvents.TYPES) }
        route("POST", "care_event/care_event") { call -> CareEvents.save(call.baby(), call, null) }
        route("PATCH", "care_event/care_event/id/{}") { call -> CareEvents.save(call.baby(), call, call.groups[0]) }
        route("DELETE", "care_event/care_event/id/{}") { call -> call.baby().delete("care_events", call.groups[0]); null }
        route("GET", "care_event/care_event_feeding_stats") { call -> Stats.feedingStats(call.baby(), Days.range(call)) }

        // Follow-up.
        route("GET", "followup/next_followup") { call -> Followups.next(call.baby())?.let { Followups.record(call.baby(), it) } }
        route("GET", "followup/canfollowup_date") { _ -> Followups.slots() }
        route("POST", "followup/followup_appoint") { call -> Followups.appoint(call.baby(), call.need("followup_id"), call) }
        route("PATCH", "followup/followup_appoint/id/{}") { call -> Followups.appoint(call.baby(), call.groups[0], call) }
        route("POST", "followup/service_order") { call ->
            val baby = call.baby()
            val next = Followups.next(baby) ?: throw ApiError(40401, "暂无待预约的随访")
            baby.insert("service_orders", mapOf("followup_id" to next["id"], "status" to "submitted"))
        }
        route("GET", "followup/followup_item") { call -> Followups.item(call.baby(), Followups.find(call.baby(), call.need("id"))) }
        route("POST", "followup/followup_record") { call -> Followups.report(call.baby(), call) }
        route("GET", "followup/followup_record") { call ->
            val baby = call.baby()
            Followups.rows(baby).sortedWith(compareBy({ it.seconds("isdone") }, { it.text("followup_order").toIntOrNull() ?: 0 }))
                .map { Followups.followItem(baby, it) }
        }
        route("GET", "followup/followup_record_detail") { call -> Followups.followItem(call.baby(), Followups.find(call.baby(), call.need("id"))) }

        // Monthly reminders and standards.
        route("GET", "remind/remind_month") { _ -> Data.obj("reminders.json")["months"] }
        route("GET", "remind/remind_month_title") { call -> Reminders.titles(call.need("month"), call.need("id")) }
        route("GET", "remind/remind_month_content") { call -> Reminders.contents(call.need("month"), call.need("type")) }
        route("GET", "remind/remind_month_physique") { call ->
            val month = call.need("month").toDoubleOrNull() ?: throw ApiError(10002, "月龄不正确")
            mapOf("boy" to GrowthStats.standard(1, month), "girl" to GrowthStats.standard(2, month), "month" to call.str("month"))
        }
        route("GET", "remind/standard_content") { call -> Reminders.standard(call.baby()) }

        // Pregnancy.
        route("GET", "pregnancy/pregnancy_guidelines") { call -> Pregnancy.guidelines(call.need("period")) }
        route("GET", "pregnancy/pregnancy_tips") { call -> Pregnancy.tips(call.need("id")) }
        route("GET", "pregnancy/tips_title") { call -> Pregnancy.titles(call.baby()) }

        // Care plan and study tasks: done flags per baby and day.
        route("GET", "care_plan/care_plan_task") { call -> Tasks.carePlan(call.baby()) }
        route("PATCH", "care_plan/care_plan_task/id/{}") { call ->
            val id = call.groups[0]
            if (Data.list("care_plan_tasks.json").none { it.text("id") == id }) throw ApiError(40401, "任务不存在")
            Tasks.mark(call.baby(), "care_plan_done", id, call.need("is_done") == "1")
            Tasks.carePlan(call.baby()).first { it["id"] == id }
        }
        route("POST", "task/task_done") { call ->
            val id = call.need("task_id")
            if (Data.list("tcm_tasks.json").none { it.text("id") == id }) throw ApiError(40401, "任务不存在")
            Tasks.mark(call.baby(), "tcm_done", id, true)
            Tasks.tcm(call.baby())
        }
        route("GET", "tcm_study/home") { call -> Tasks.tcm(call.baby()) }

        // Care team and IM.
        route("POST", "team/in_team") { call -> Team.join(call.baby(), call.need("team_id")) }
        route("GET", "team/team_info") { call -> Team.info(call.baby()) }
        route("GET", "im/user_team_list") { call ->
            val info = Team.info(call.baby())
            @Suppress("UNCHECKED_CAST")
            mapOf("im_user_list" to listOfNotNull(info["doctor_info"]) + (info["caregivers_info"] as List<Any>), "im_groupid" to info["im_groupid"])
        }
        route("POST", "im/neuro_reply_auto") { call ->
            val baby = call.baby()
            if (call.need("im_groupid") != baby.profile["im_groupid"]) throw ApiError(40301, "不是宝宝所在的群")
            baby.insert("neuro_replies", mapOf("im_groupid" to call.str("im_groupid"), "content" to call.need("content")))
        }
    }
}

/** The data files, read once into plain maps, lists, strings, longs, doubles and booleans. */
object Data {
    private val cache = HashMap<String, Any?>()

    @Synchronized
    fun load(name: String): Any? = cache.getOrPut(name) { plain(JsonParser.parseString(Backend.data(name))) }

    @Suppress("UNCHECKED_CAST")
    fun obj(name: String) = load(name) as Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun list(name: String) = load(name) as List<Map<String, Any?>>

    fun plain(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonArray -> e.asJsonArray.map { plain(it) }
        e.isJsonObject -> LinkedHashMap<String, Any?>().apply { e.asJsonObject.entrySet().forEach { (k, v) -> put(k, plain(v)) } }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asBigDecimal.let { if (it.stripTrailingZeros().scale() <= 0) it.toLong() else it.toDouble() }
        else -> e.asString
    }
}

fun Map<*, *>.text(key: String): String = this[key]?.toString().orEmpty()
fun Map<*, *>.number(key: String): Double = this[key]?.toString()?.toDoubleOrNull() ?: 0.0
fun Map<*, *>.seconds(key: String): Long = (this[key] as? Number)?.toLong() ?: this[key]?.toString()?.toDoubleOrNull()?.toLong() ?: 0L
fun Map<*, *>.maps(key: String): List<Map<String, Any?>> =
    (this[key] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { m -> m.entries.associate { it.key.toString() to it.value } }

/** Days in the JVM's time zone, which is the app's under Robolectric. */
object Days {
    val WEEK = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    fun now() = System.currentTimeMillis() / 1000
    fun today() = Growth.dayStart(now())
    fun weekday(seconds: Long) = WEEK[Calendar.getInstance().apply { timeInMillis = seconds * 1000 }.get(Calendar.DAY_OF_WEEK) - 1]
    fun format(seconds: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))
    fun parse(text: String): Long? = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        runCatching { SimpleDateFormat(pattern, Locale.CHINA).parse(text).time / 1000 }.getOrNull()
    }
    /** Calendar days later, kept at midnight across daylight-saving changes. */
    fun plus(dayStart: Long, days: Int) = Growth.dayStart(dayStart + days * 86400L + 43200)

    /** start_date..end_date (epoch seconds, end inclusive) of a statistics or list request. */
    fun range(call: Call): LongRange {
        val start = call.long("start_date")
        val end = call.long("end_date")
        if (end <= 0 || end < start) throw ApiError(10011, "时间范围不正确")
        return start..end
    }
}

/** The baby's ages, worked out from the dates of its profile. */
object Ages {
    fun sex(baby: Baby) = if ((baby.profile["sex"] as? Number)?.toInt() == 2) 2 else 1

    /** Days of corrected age at a time (counted from the due date when the baby came early); null without dates. */
    fun correctedDays(baby: Baby, at: Long): Long? {
        val birth = baby.profile.seconds("birth_date")
        val due = baby.profile.seconds("due_date")
        val base = when {
            due > 0 && due > birth -> due
            birth > 1 -> birth
            else -> return null
        }
        return Math.floorDiv(at - base, 86400L)
    }

    fun months(days: Long?) = ((days ?: 0L) / 30.4375).coerceAtLeast(0.0)

    fun text(days: Long?): String = when {
        days == null -> ""
        days < 0 -> "矫正胎龄${(280 + days) / 7}周${(280 + days) % 7}天"
        else -> "${days / 30}月${days % 30}天"
    }
}

object Home {
    /** Record classes of the home menu; is_done when the baby has such a record today. */
    fun menu(baby: Baby): List<Map<String, Any?>> {
        val today = Days.today()..Days.today() + 86399
        val planId = Followups.next(baby)?.get("id")?.toString().orEmpty()
        return Data.obj("home.json").maps("menu").map { item ->
            val template = item.text("template_id")
            val done = if (template == "5") baby.rows("postures").any { it.seconds("record_date") in today }
            else Records.occurrences(baby, template, today).isNotEmpty()
            mapOf("doctor_advice" to item.text("doctor_advice"), "is_done" to if (done) 1 else 0, "plan_id" to planId,
                "task_class_id" to item.seconds("task_class_id").toInt(), "task_classname" to item.text("task_classname"), "task_classlogo" to "")
        }
    }

    /** What is left of the allowances: consultations asked, home visits booked, follow-up reports handed in. */
    fun rights(baby: Baby): Map<String, String> {
        val rights = Data.obj("home.json")["rights"] as Map<*, *>
        val used = mapOf("im_qa_number" to baby.rows("neuro_replies").size, "door_service_number" to baby.rows("door_services").size,
            "assessment_number" to Followups.rows(baby).count { it.seconds("isdone") == 1L })
        return used.mapValues { (key, count) -> ((rights[key] as Number).toInt() - count).coerceAtLeast(0).toString() }
    }

    /** The note for the baby's corrected month: the last one whose month has been reached. */
    fun note(baby: Baby, at: Long = Days.now()): Map<String, Any?> {
        val months = Ages.months(Ages.correctedDays(baby, at))
        val notes = Data.obj("home.json").maps("notes")
        return notes.lastOrNull { it.number("month") <= months } ?: notes.first()
    }
}
