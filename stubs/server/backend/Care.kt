package backend

/*
 * Stand-in for the app's backend (see Backend.kt): growth statistics and standards, monthly reminders,
 * pregnancy guides, follow-up plans and appointments, care-plan and study tasks, and the care team.
 */

import java.util.Locale
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.math.sqrt

/** Growth measured against the reference ranges of data/growth_ranges.json (about -2 SD to +2 SD per corrected month). */
object GrowthStats {
    /** Posture field and its reference table. */
    private val KINDS = listOf("weight" to "weight", "height" to "height", "head_circumference" to "head")
    private val NAMES = mapOf("weight" to "体重", "height" to "身长", "head_circumference" to "头围")

    /** Low and high of the range at a corrected month, interpolated between the months listed. */
    fun range(sex: Int, table: String, months: Double): Pair<Double, Double> {
        val points = ((Data.obj("growth_ranges.json")[if (sex == 2) "girl" else "boy"] as Map<*, *>)[table] as List<*>)
            .map { row -> (row as List<*>).map { (it as Number).toDouble() } }
        val m = months.coerceIn(points.first()[0], points.last()[0])
        val i = points.indexOfLast { it[0] <= m }.coerceAtMost(points.size - 2)
        val (a, b) = points[i] to points[i + 1]
        val f = (m - a[0]) / (b[0] - a[0])
        return (a[1] + (b[1] - a[1]) * f) to (a[2] + (b[2] - a[2]) * f)
    }

    /** The percentile of a value, taking the range's ends as -2 SD and +2 SD of a normal curve. */
    fun percentile(value: Double, range: Pair<Double, Double>): Int {
        val z = -2 + 4 * (value - range.first) / (range.second - range.first)
        val x = abs(z) / sqrt(2.0)
        val t = 1 / (1 + 0.3275911 * x)
        val erf = 1 - ((((1.061405429 * t - 1.453152027) * t + 1.421413741) * t - 0.284496736) * t + 0.254829592) * t * exp(-x * x)
        return (50 * (1 + sign(z) * erf)).roundToInt().coerceIn(1, 99)
    }

    fun percentileOf(baby: Baby, field: String, value: String, at: Long): Int? {
        val number = value.toDoubleOrNull() ?: return null
        val days = Ages.correctedDays(baby, at) ?: return null
        return percentile(number, range(Ages.sex(baby), KINDS.toMap().getValue(field), Ages.months(days)))
    }

    private fun desc(field: String, percentile: Int?) = when {
        percentile == null -> ""
        percentile < 3 -> "${NAMES[field]}低于同龄参考范围，建议咨询医生"
        percentile > 97 -> "${NAMES[field]}高于同龄参考范围，建议咨询医生"
        else -> "${NAMES[field]}在同龄参考范围内"
    }

    private fun bean(baby: Baby, row: Map<String, Any?>, field: String): Map<String, Any?> {
        val at = row.seconds("record_date")
        val percentiles = KINDS.associate { (key, _) -> key to percentileOf(baby, key, row.text(key), at) }
        return mapOf("id" to row.text("id"), "type" to row.text("type"), "user_id" to row.text("user_id"), "followup_plan_id" to row.text("followup_plan_id"),
            "height" to row.text("height"), "weight" to row.text("weight"), "head_circumference" to row.text("head_circumference"),
            "fontanelle1" to row.text("fontanelle1"), "fontanelle2" to row.text("fontanelle2"), "record_date" to at, "addtime" to row.text("addtime"),
            "weight_percentage" to percentiles["weight"]?.toString().orEmpty(), "height_percentage" to percentiles["height"]?.toString().orEmpty(),
            "head_circumference_percentage" to percentiles["head_circumference"]?.toString().orEmpty(), "desc" to desc(field, percentiles[field]),
            "corrected_age" to Ages.text(Ages.correctedDays(baby, at)), "keynote" to Home.note(baby, at).text("keynote"))
    }

    /** One list per measurement, newest first. */
    fun statistic(baby: Baby): Map<String, Any?> {
        val rows = baby.rows("postures").sortedByDescending { it.seconds("record_date") }
        fun of(field: String) = rows.filter { it.text(field).isNotBlank() }.map { bean(baby, it, field) }
        return mapOf("weights" to of("weight"), "heights" to of("height"), "head_circumferences" to of("head_circumference"))
    }

    /** The home weight card: today's and the previous weights, the latest one's percentile and today's target range. */
    fun today(baby: Baby): Map<String, Any?> {
        val weights = baby.rows("postures").filter { it.text("weight").isNotBlank() }.sortedBy { it.seconds("record_date") }
        val today = Days.today()
        val latest = weights.lastOrNull()
        val percentile = latest?.let { percentileOf(baby, "weight", it.text("weight"), it.seconds("record_date")) }
        val target = Ages.correctedDays(baby, Days.now())?.let { range(Ages.sex(baby), "weight", Ages.months(it)) }
        return mapOf("birth_weight" to baby.profile.text("born_weight"),
            "last_weight" to weights.lastOrNull { it.seconds("record_date") < today }?.text("weight").orEmpty(),
            "weight_percentage" to percentile?.toString().orEmpty(),
            "weight_target" to target?.let { listOf(format(it.first), format(it.second)) }.orEmpty(),
            "last_record_date" to (latest?.seconds("record_date") ?: 0L),
            "today_weight" to weights.lastOrNull { it.seconds("record_date") >= today }?.text("weight").orEmpty(),
            "weight_desc" to desc("weight", percentile), "weight_keynote" to Home.note(baby).text("keynote"))
    }

    /** The ranges at a month as RemindMonthPhysiqueItems: category 1 weight (kg), 2 length and 3 head (cm). */
    fun standard(sex: Int, months: Double) = listOf("1" to "weight", "2" to "height", "3" to "head").map { (category, table) ->
        val (low, high) = range(sex, table, months)
        mapOf("start" to format(low), "end" to format(high), "category" to category)
    }

    private fun format(value: Double) = String.format(Locale.ROOT, "%.1f", value)
}

/** Monthly reminders of data/reminders.json: titles (a type, or subclasses with types) and contents per month and type. */
object Reminders {
    private fun data() = Data.obj("reminders.json")
    private fun month(month: String) = (data()["contents"] as Map<*, *>)[month] as? Map<*, *> ?: throw ApiError(10021, "没有${month}月龄的提醒")

    /** The titles that have contents in the month; id is the month's own id. */
    fun titles(month: String, id: String): List<Map<String, Any?>> {
        if (data().maps("months").none { it.text("month") == month && it.text("id") == id }) throw ApiError(10021, "没有${month}月龄的提醒")
        val contents = month(month)
        return data().maps("titles").mapNotNull { title ->
            val subclass = title.maps("subclass").filter { contents.containsKey(it.text("type")) }
            when {
                title.text("type").isNotEmpty() -> LinkedHashMap(title).takeIf { contents.containsKey(title.text("type")) }?.apply { put("subclass", emptyList<Any>()) }
                subclass.isNotEmpty() -> LinkedHashMap(title).apply { put("subclass", subclass) }
                else -> null
            }
        }
    }

    fun contents(month: String, type: String) = (month(month)[type] as? List<*>).orEmpty()
        .mapIndexed { i, content -> mapOf("id" to "$month-$type-${i + 1}", "content" to content.toString()) }

    /** The baby's corrected age, the reminder month reached and its main point, and the ranges for the baby's sex. */
    fun standard(baby: Baby): Map<String, Any?> {
        val days = Ages.correctedDays(baby, Days.now())
        val months = data().maps("months")
        val index = months.indexOfLast { it.number("month") <= Ages.months(days) }.coerceAtLeast(0)
        return mapOf("corrected_age" to Ages.text(days), "curr_index" to index,
            "remind" to mapOf("content" to contents(months[index].text("month"), "1").firstOrNull()?.get("content").orEmpty()),
            "standard" to GrowthStats.standard(Ages.sex(baby), Ages.months(days)))
    }
}

/** Pregnancy guides of data/pregnancy.json: texts per stage of weeks, fetal sizes per week. */
object Pregnancy {
    private fun stage(week: Int) = Data.obj("pregnancy.json").maps("stages").first { week.toLong() in it.seconds("from")..it.seconds("to") }
    private fun periodDay(index: Int) = "孕${index / 7}周${index % 7}天"

    fun guidelines(period: String): Map<String, Any?> {
        val week = period.toIntOrNull()?.takeIf { it in 1..40 } ?: throw ApiError(10022, "孕周应为1到40")
        val stage = stage(week)
        return mapOf("id" to week.toString(), "period" to "孕${week}周", "baby_state" to stage["baby_state"],
            "mother_state" to stage["mother_state"], "nutrition" to stage["nutrition"])
    }

    /** Today's day of pregnancy (0 to 279 before the due date), from the due date. */
    private fun todayIndex(baby: Baby): Int {
        val due = baby.profile.seconds("due_date")
        if (due <= 0) throw ApiError(10023, "请先填写预产期")
        return 280 - ((Growth.dayStart(due) - Days.today()) / 86400.0).roundToInt()
    }

    /** A week of days around today, each with its date. */
    fun titles(baby: Baby): List<Map<String, Any?>> {
        val today = todayIndex(baby)
        val center = today.coerceIn(0, 279)
        return ((center - 3)..(center + 3)).filter { it in 0..279 }.map { i ->
            mapOf("id" to i.toString(), "is_today" to if (i == today) 1 else 0, "period_day" to periodDay(i), "period_index" to i.toString(),
                "date" to Days.format(Days.plus(Days.today(), i - today), "MM月dd日"))
        }
    }

    fun tips(id: String): Map<String, Any?> {
        val index = id.toIntOrNull()?.takeIf { it in 0..279 } ?: throw ApiError(10022, "孕期天数应为0到279")
        val stage = stage(index / 7 + 1)
        val sizes = (Data.obj("pregnancy.json")["sizes"] as List<*>).map { row -> (row as List<*>).map { (it as Number).toDouble() } }
        val week = index / 7.0
        val size = sizes.zipWithNext().firstOrNull { (a, b) -> week >= a[0] && week <= b[0] }?.let { (a, b) ->
            val f = (week - a[0]) / (b[0] - a[0])
            (a[1] + (b[1] - a[1]) * f) to (a[2] + (b[2] - a[2]) * f)
        }
        return mapOf("todue_days" to 280 - index, "id" to index.toString(), "period_day" to periodDay(index),
            "length" to size?.let { String.format(Locale.ROOT, "%.1fcm", it.first) }.orEmpty(),
            "weight" to size?.let { if (it.second < 1000) "${it.second.roundToInt()}g" else String.format(Locale.ROOT, "%.2fkg", it.second / 1000) }.orEmpty(),
            "baby_change" to stage["baby_state"], "mother_change" to stage["mother_state"], "period_index" to index.toString())
    }
}

/** Follow-ups: one row per plan of data/followup.json, made for a baby when first asked; appointments and reports kept on them. */
object Followups {
    private fun data() = Data.obj("followup.json")

    fun rows(baby: Baby): List<MutableMap<String, Any?>> {
        val rows = baby.rows("followups")
        data().maps("plans").filter { plan -> rows.none { it.text("followup_order") == plan.text("order") } }.forEach { plan ->
            baby.insert("followups", mapOf("followup_order" to plan.text("order"), "followup_content" to plan.text("content"),
                "days" to plan.seconds("days"), "need_img" to plan.seconds("need_img").toInt(), "isdone" to 0, "appoint_date" to 0L,
                "schedule_id" to "", "followup_imgs" to emptyList<String>(), "followup_template_id" to "", "reality_followup_date" to 0L))
        }
        return rows.sortedBy { it.text("followup_order").toIntOrNull() ?: 0 }
    }

    fun find(baby: Baby, id: String) = rows(baby).firstOrNull { it.text("id") == id } ?: throw ApiError(40401, "随访不存在")
    fun next(baby: Baby) = rows(baby).firstOrNull { it.seconds("isdone") == 0L }

    /** The planned day: the plan's days after the due date (early babies) or birth date, else after the plan was made. */
    fun date(baby: Baby, row: Map<String, Any?>): Long {
        val due = baby.profile.seconds("due_date")
        val birth = baby.profile.seconds("birth_date")
        val base = if (due > 0 && due > birth) due else if (birth > 1) birth else row.seconds("addtime")
        return Days.plus(Growth.dayStart(base), row.seconds("days").toInt())
    }

    /** As ServiceRecord. */
    fun record(baby: Baby, row: Map<String, Any?>) = mapOf("id" to row.text("id"), "user_id" to row.text("user_id"), "followup_date" to date(baby, row),
        "followup_content" to row.text("followup_content"), "appoint_date" to row.seconds("appoint_date"),
        "followup_order" to row.text("followup_order"), "schedule_id" to row.text("schedule_id"))

    /** The clinic's slots from tomorrow on; rest counts what the appointments of every baby have left. */
    fun slots(): List<Map<String, Any?>> {
        val booked = Backend.babies().flatMap { it.rows("followups") }.map { it.text("schedule_id") }.filter { it.isNotEmpty() }.groupingBy { it }.eachCount()
        return (1..data().seconds("days_ahead").toInt()).flatMap { d ->
            val day = Days.plus(Days.today(), d)
            data().maps("schedule").filter { it.text("weekday") == Days.weekday(day) }.map { slot ->
                val id = Days.format(day, "yyyyMMdd") + "-" + slot.text("time_range_type")
                val used = booked[id] ?: 0
                mapOf("diagnosis_date" to day, "diagnosis_num" to (used + 1).toString(), "max_diagnosis_num" to slot.text("max"),
                    "rest_diagnosis_num" to (slot.seconds("max") - used).coerceAtLeast(0).toInt(), "schedule_id" to id,
                    "time_range_type" to slot.seconds("time_range_type").toInt())
            }
        }
    }

    fun appoint(baby: Baby, id: String, call: Call): Map<String, Any?> {
        val row = find(baby, id)
        if (row.seconds("isdone") == 1L) throw ApiError(10024, "该随访已完成")
        val scheduleId = call.need("schedule_id")
        val slot = slots().firstOrNull { it["schedule_id"] == scheduleId } ?: throw ApiError(10025, "排期不存在或已过期")
        val day = slot.seconds("diagnosis_date")
        if (Growth.dayStart(call.long("appoint_date")) != day) throw ApiError(10026, "预约日期与排期不符")
        if (row.text("schedule_id") != scheduleId && slot.seconds("rest_diagnosis_num") <= 0) throw ApiError(10027, "该时段已约满")
        row["appoint_date"] = day
        row["schedule_id"] = scheduleId
        return record(baby, row)
    }

    /** The report of a follow-up: its pictures; the follow-up is then done. */
    fun report(baby: Baby, call: Call): Map<String, Any?> {
        val row = find(baby, call.need("id"))
        val images = call.str("followup_imgs").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (images.isEmpty()) throw ApiError(10028, "请上传随访报告")
        row["followup_imgs"] = images
        row["followup_template_id"] = call.str("followup_template_id")
        row["isdone"] = 1
        row["reality_followup_date"] = Days.now()
        return item(baby, row)
    }

    /** As ServicePersonBean. */
    fun item(baby: Baby, row: Map<String, Any?>) = mapOf("id" to row.text("id"), "followup_imgs" to row["followup_imgs"], "user_id" to row.text("user_id"),
        "followup_content" to row.text("followup_content"), "followup_template_id" to row.text("followup_template_id"),
        "reality_followup_date" to row.seconds("reality_followup_date").takeIf { it > 0 }?.let { Days.format(it, "yyyy-MM-dd") }.orEmpty(),
        "isdone" to row.seconds("isdone").toInt(), "need_img" to row.seconds("need_img").toInt(), "followup_date" to date(baby, row),
        "addtime" to row.text("addtime"))

    /**
     * As ServiceFollowItem: the measurements of the latest growth record up to the visit, and the feeding
     * the pre-visit questionnaire (feeding/family_feeding) gave for this follow-up.
     */
    fun followItem(baby: Baby, row: Map<String, Any?>): Map<String, Any?> {
        val until = row.seconds("reality_followup_date").takeIf { it > 0 } ?: Days.now()
        val posture = baby.rows("postures").filter { it.seconds("record_date") <= until }.maxByOrNull { it.seconds("record_date") }
        val feeding = baby.rows("family_feeding").lastOrNull { it.text("followup_plan_id") == row.text("id") }
        fun fed(vararg keys: String) = keys.firstNotNullOfOrNull { key -> feeding?.text(key)?.takeIf { it.isNotBlank() } }
        val breast = fed("breast_milk_bottle", "breast_milk")
        val formula = fed("formula", "premature_formula_remarks")
        val fortifiers = fed("milk_fortifiers")
        val method = when {
            fortifiers != null -> 1
            breast != null && formula != null -> 2
            formula != null -> 3
            else -> 0
        }
        return mapOf("addtime" to row.text("addtime"), "breast_milk" to breast, "feeding_method" to method, "ferralia" to fed("iron"),
            "followup_content" to row.text("followup_content"), "followup_plan_id" to row.text("id"),
            "fontanelle1" to posture?.text("fontanelle1").orEmpty(), "fontanelle2" to posture?.text("fontanelle2").orEmpty(),
            "formula" to formula, "guidance" to "", "head_circumference" to posture?.text("head_circumference").orEmpty(),
            "height" to posture?.text("height").orEmpty(), "id" to row.text("id"), "milk_fortifiers" to fortifiers,
            "reality_followup_date" to row.seconds("reality_followup_date"),
            "record_date" to posture?.let { Days.format(it.seconds("record_date"), "yyyy-MM-dd") }.orEmpty(), "rx_date" to "",
            "type" to row.text("followup_order"), "user_id" to row.text("user_id"), "vitaminD" to fed("vitd"),
            "weight" to posture?.text("weight").orEmpty(), "diagnose" to "", "medicine_list" to emptyList<Any>(), "other_intervention" to "")
    }
}

/** Care-plan tasks (data/care_plan_tasks.json) and study tasks (data/tcm_tasks.json), done per baby and day. */
object Tasks {
    private fun isDone(baby: Baby, kind: String, id: String) = baby.rows(kind).any { it.text("task_id") == id && it.seconds("day") == Days.today() }

    fun mark(baby: Baby, kind: String, id: String, done: Boolean) {
        baby.rows(kind).removeAll { it.text("task_id") == id && it.seconds("day") == Days.today() }
        if (done) baby.insert(kind, mapOf("task_id" to id, "day" to Days.today()))
    }

    fun carePlan(baby: Baby) = Data.list("care_plan_tasks.json").map { task ->
        mapOf("user_id" to baby.id, "id" to task.text("id"), "is_done" to if (isDone(baby, "care_plan_done", task.text("id"))) 1 else 0,
            "title" to task.text("title"), "what" to task.text("what"), "plan_url" to Backend.url(task.text("path")))
    }

    /** A study task is done when marked today, or when the record it asks for was made today. */
    fun tcm(baby: Baby): Map<String, Any?> {
        val today = Days.today()..Days.today() + 86399
        val tasks = Data.list("tcm_tasks.json").map { task ->
            val template = mapOf("feeding" to "1", "complementary_food" to "2")[task.text("record")]
            val done = isDone(baby, "tcm_done", task.text("id")) || (template != null && Records.occurrences(baby, template, today).isNotEmpty())
            mapOf("id" to task.text("id"), "title" to task.text("title"), "is_done" to if (done) 1 else 0)
        }
        return mapOf("task_status" to mapOf("completed" to tasks.count { it["is_done"] == 1 }, "total" to tasks.size), "tasks" to tasks)
    }
}

/** Care teams of data/teams.json; a baby joins one with its team id (the invitation code). */
object Team {
    private fun team(id: String) = Data.list("teams.json").firstOrNull { it.text("team_id") == id }

    fun join(baby: Baby, teamId: String): Map<String, Any?> {
        val team = team(teamId) ?: throw ApiError(40402, "邀请码无效")
        val doctor = team["doctor"] as Map<*, *>
        baby.profile["team_id"] = teamId
        baby.profile["user_number"] = teamId + baby.id
        baby.profile["doctor_id"] = doctor.text("id")
        baby.profile["doctor_info"] = mapOf("id" to doctor.text("id"), "name" to doctor.text("name"), "profile_photo" to "",
            "hospital_name" to team.text("hospital_name"), "hospital_code" to team.text("hospital_code"))
        baby.profile["inteam_time"] = Days.now()
        return info(baby)
    }

    /** As TeamBean: the team's doctor and caregivers (none before joining) and the baby's IM group. */
    fun info(baby: Baby): Map<String, Any?> {
        val team = team(baby.profile.text("team_id"))
        fun member(m: Map<*, *>) = mapOf("id" to m.text("id"), "name" to m.text("name"), "nick_name" to m.text("nick_name"),
            "profession" to m.text("profession"), "profession_id" to m.text("profession_id"), "profile_photo" to "",
            "hospital_name" to team?.text("hospital_name").orEmpty(), "uuid" to m.text("huanxin_id"), "huanxin_id" to m.text("huanxin_id"))
        return mapOf("doctor_info" to (team?.get("doctor") as? Map<*, *>)?.let(::member),
            "caregivers_info" to team?.maps("caregivers")?.map { member(it) }.orEmpty(), "im_groupid" to baby.profile.text("im_groupid"))
    }
}
