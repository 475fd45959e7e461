/*
 * Registers the HTTP routes on Backend inside install(). Each handler takes a Call and returns the
 * data Backend answers with, or throws ApiError with a code and message. State lives on each Baby:
 * a profile map plus named row tables (postures, door_services, orders, family_feeding), read and
 * written through rows, insert, find and delete. SMS codes wait in smsCodes between
 * send_verify_code and login, and login removes the code, so each login needs a fresh code.
 * Profiles derives ages from birth_date and due_date (in seconds) and takes the latest non-blank
 * posture readings. Plans rebuilds door_plans.json on every call, flagging is_done and
 * is_appointment from the bookings; Growth checks and charts measurements; Regions reads
 * regions.json once, lazily.
 */
package backend

/*
 * Stand-in for the app's backend (see Backend.kt): the paths the app's code names literally.
 */

import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

object Profiles {
    /** A new baby's profile in UserInfo's shape: no dates yet, so the app starts onboarding. */
    fun blank(account: Account, baby: Baby): Map<String, Any?> = linkedMapOf(
        "id" to baby.id, "baby_id" to baby.id, "cellphone" to account.cellphone, "baby_name" to "", "show_baby_name" to "",
        "birth_date" to 0L, "due_date" to 0L, "sex" to 0, "profile_photo" to "", "is_member" to "0", "vip_expire_time" to "",
        "im_groupid" to "group_" + baby.id, "user_number" to "", "voice_assistant_enabled" to "",
        "city_name" to "", "city_id" to "", "province_name" to "", "province_id" to "", "district_name" to "", "district_id" to ""
    )

    /** The profile as user/user answers it: the stored fields, with ages and posture worked out from them. */
    fun full(baby: Baby): Map<String, Any?> {
        val profile = LinkedHashMap(baby.profile)
        val now = System.currentTimeMillis() / 1000
        val birth = (profile["birth_date"] as? Number)?.toLong() ?: 0L
        val due = (profile["due_date"] as? Number)?.toLong() ?: 0L
        if (birth > 1) {
            val days = (now - birth) / 86400
            profile["inteam_duration"] = "${days}天"
            profile["age"] = "${days / 30}月${days % 30}天"
            // Corrected age counts from the due date when the baby came early; before it, the gestational
            // age "N周M天" (and its number in weeks), which the growth charts read as such.
            val correctedDays = Ages.correctedDays(baby, now)!!
            val gestationalDays = 280 + correctedDays
            profile["corrected_age"] = if (correctedDays < 0) "${gestationalDays / 7}周${gestationalDays % 7}天" else "${correctedDays / 30}月${correctedDays % 30}天"
            profile["corrected_age_number"] = if (correctedDays < 0) gestationalDays / 7.0 else correctedDays / 30.0
            if (due > birth) profile["gestational_age"] = "${40 - (due - birth) / (7 * 86400)}周"
        }
        val postures = baby.rows("postures").sortedBy { (it["record_date"] as? Number)?.toLong() ?: 0L }
        fun last(key: String) = postures.lastOrNull { !(it[key]?.toString()).isNullOrBlank() }?.get(key)?.toString().orEmpty()
        profile["posture"] = mapOf("weight" to last("weight"), "height" to last("height"), "head_circumference" to last("head_circumference"))
        return profile
    }

    fun multipleBaby(account: Account) = account.babies.map { baby ->
        LinkedHashMap(baby.profile).apply { put("access_token", baby.token) }
    }
}

object Routes {
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /** A release newer than the app (version_name, version_code, force_update, download_url…); only a test sets it. */
    @Volatile var newestRelease: Map<String, Any?>? = null

    fun install() = with(Backend) {
        route("POST", "user/send_verify_code", auth = false) { call ->
            val phone = call.need("cellphone")
            if (!phone.matches(Regex("1\\d{10}"))) throw ApiError(10002, "手机号格式不正确")
            smsCodes[phone] = String.format(Locale.ROOT, "%06d", Random.nextInt(1_000_000))
            null
        }
        route("POST", "user/login", auth = false) { call ->
            val phone = call.need("cellphone")
            val code = smsCodes[phone]
            if (code == null || code != call.str("v_code")) throw ApiError(10003, "验证码错误")
            smsCodes.remove(phone)
            val account = account(phone)
            val baby = account.babies.first()
            mapOf("user_id" to account.userId, "access_token" to baby.token, "mall_access_token" to account.mallToken,
                "hxkey" to account.hxkey, "multiple_baby" to json(Profiles.multipleBaby(account)))
        }
        route("GET", "user/user") { call -> Profiles.full(call.baby()) }
        route("PATCH", "user/user") { call ->
            val baby = call.baby()
            val editable = setOf("show_baby_name", "baby_name", "profile_photo", "birth_date", "due_date", "sex", "born_weight",
                "registration_source", "city_name", "city_id", "province_name", "province_id", "district_name", "district_id")
            call.params.filterKeys { it in editable }.forEach { (key, value) ->
                baby.profile[key] = when (key) {
                    "birth_date", "due_date" -> value.toDoubleOrNull()?.toLong() ?: 0L
                    "sex" -> value.toIntOrNull() ?: 0
                    else -> value
                }
            }
            Profiles.full(baby)
        }
        route("GET", "user/delete_user") { call -> deleteAccount(call.baby().account); null }
        route("GET", "user/mall_token") { call -> mapOf("mall_access_token" to call.baby().account.mallToken) }
        route("GET", "common/patient_app_version_check", auth = false) { call ->
            // Without a newer release (only a test's own call publishes one) the version asking is the newest: no update.
            val newer = newestRelease?.takeIf { (it["version_code"] as Int) > (call.str("version_code").toIntOrNull() ?: 0) }
            newer?.plus(mapOf("has_update" to true, "platform" to call.str("platform")))
                ?: mapOf("has_update" to false, "force_update" to false, "platform" to call.str("platform"),
                    "version_name" to call.str("version_name"), "version_code" to call.str("version_code"))
        }
        route("POST", "common/feedback") { call ->
            call.baby().account.feedback += call.need("content"); null
        }
        route("POST", "im/repair_user") { call ->
            val baby = call.baby()
            if (call.str("baby_id") != baby.id) throw ApiError(40301, "宝宝不属于当前账号")
            val hxId = "HX_" + baby.account.userId
            mapOf("huanxin_id" to hxId, "im_groupid" to baby.profile["im_groupid"], "hxkey" to baby.account.hxkey,
                "verified" to (call.str("hxkey") == baby.account.hxkey), "account_exists" to true,
                "password_reset" to (call.str("hxkey") != baby.account.hxkey), "group_exists" to true, "member_joined" to true)
        }
        route("GET", "web/Information/region", auth = false) { call -> Regions.children(call.params["id"]) }

        // Home visits (DoorService): bookings are kept per baby.
        route("GET", "DoorService/areaDefault") { call ->
            val baby = call.baby()
            val last = baby.rows("door_services").lastOrNull()
            val source: Map<String, Any?> = last ?: baby.profile
            val address = last?.get("address")?.toString().orEmpty()
            mapOf("province_id" to source["province_id"], "city_id" to source["city_id"], "district_id" to source["district_id"],
                "province_name" to source["province_name"], "city_name" to source["city_name"], "district_name" to source["district_name"],
                "address" to address, "default_address" to listOf(source["province_name"], source["city_name"], source["district_name"], address)
                    .joinToString("") { it?.toString().orEmpty() })
        }
        route("POST", "DoorService/DoorService") { call -> doorService(call.baby(), call, null) }
        route("PATCH", "DoorService/DoorService/id/{}") { call -> doorService(call.baby(), call, call.groups[0]) }
        route("DELETE", "DoorService/cancellationService/id/{}") { call -> call.baby().delete("door_services", call.groups[0]); null }
        route("GET", "DoorService/DoorServiceDetails") { call ->
            // The last booking, or before any the plan to book next; the visits left as home/user_rights counts them.
            val booking = call.baby().rows("door_services").lastOrNull()
            val plan = Plans.doorPlans(call.baby()).firstOrNull { if (booking == null) it["is_done"] == 0 else it["id"] == booking["plan_id"] }
            LinkedHashMap<String, Any?>(booking.orEmpty()).apply {
                booking?.let { put("reservation_time", day.format(((it["reservation_time"] as Long) * 1000))) }
                put("is_appointment", if (booking == null) "0" else "1")
                put("door_service_number", Home.rights(call.baby())["door_service_number"])
                put("default_display", plan?.get("default_display")); put("keynote", plan?.get("keynote")); put("tags", plan?.get("tags"))
            }
        }
        route("GET", "DoorService/door_services_plan") { call -> Plans.doorPlans(call.baby()) }

        route("POST", "feeding/family_feeding") { call -> call.baby().insert("family_feeding", call.params); null }
        route("GET", "news/focus_news") { _ -> emptyList<Any>() }
        route("GET", "news/news") { _ -> emptyList<Any>() }

        // Growth measurements.
        route("POST", "record/record_posture") { call -> Growth.save(call.baby(), call, null) }
        route("GET", "record/record_posture") { call -> Growth.list(call.baby(), call.str("is_fenton_or_cn")) }

        // Billing: orders are made unpaid and stay so; the pay calls can't succeed here.
        route("POST", "pay/vip_generate_order") { call ->
            val order = call.baby().insert("orders", call.params + mapOf("order_id" to "vip" + nextId(), "paid" to false))
            val config = if (call.str("payment_method_type") == "2") json(mapOf("order_id" to order["order_id"], "paid" to false))
            else mapOf("appid" to "", "partnerid" to "", "prepayid" to "", "noncestr" to "", "timestamp" to "", "package" to "", "sign" to "")
            mapOf("order_id" to order["order_id"], "jsConfig" to config)
        }
        route("POST", "mall/api/order/pay") { call ->
            val order = call.baby().insert("orders", call.params + mapOf("order_id" to "mall" + nextId(), "paid" to false))
            // WeChat's PayReq fields, or Alipay's order string, for the stored unpaid order.
            val config: Any = if (call.str("paytype") == "weixin")
                mapOf("appid" to "", "partnerid" to "", "prepayid" to order["order_id"], "noncestr" to nextId(), "package" to "Sign=WXPay",
                    "sign" to "", "timestamp" to System.currentTimeMillis() / 1000)
            else "out_trade_no=${order["order_id"]}&subject=${call.str("uni")}"
            mapOf("status" to "unpaid", "result" to mapOf("order_id" to order["order_id"], "pay_url" to "", "pay_key" to "", "jsConfig" to config))
        }
        MainRoutes.install()
    }

    private fun doorService(baby: Baby, call: Call, id: String?): Any? {
        val time = call.long("reservation_time")
        if (time * 1000 < System.currentTimeMillis() - 86400_000L) throw ApiError(10004, "预约时间不能早于今天")
        if (call.str("time_range_type") !in setOf("1", "2")) throw ApiError(10005, "请选择上午或下午")
        val fields = mapOf("reservation_time" to time, "time_range_type" to call.str("time_range_type"),
            "province_id" to call.str("province_id"), "city_id" to call.str("city_id"), "district_id" to call.str("district_id"),
            "province_name" to Regions.name(call.str("province_id")), "city_name" to Regions.name(call.str("city_id")),
            "district_name" to Regions.name(call.str("district_id")), "address" to call.need("address"),
            "plan_id" to Plans.doorPlans(baby).firstOrNull { it["is_done"] == 0 }?.get("id"))
        return if (id == null) baby.insert("door_services", fields) else baby.find("door_services", id).apply { putAll(fields) }
    }
}

/** Provinces, cities and districts from the data file regions.json. */
object Regions {
    private val all by lazy {
        JsonParser.parseString(Backend.data("regions.json")).asJsonArray.map { it.asJsonObject }
            .map { o -> o.keySet().associateWith { o.get(it).asString } }
    }
    fun children(parent: String?) = all.filter { it["pid"] == (parent?.takeIf { p -> p.isNotBlank() } ?: "0") }
    fun name(id: String) = all.firstOrNull { it["id"] == id }?.get("name").orEmpty()
}

/** Plans from the data file door_plans.json; done and booked flags come from the baby's bookings. */
object Plans {
    fun doorPlans(baby: Baby): List<Map<String, Any?>> {
        val bookings = baby.rows("door_services")
        val now = System.currentTimeMillis() / 1000
        return JsonParser.parseString(Backend.data("door_plans.json")).asJsonArray.map { element ->
            val plan = element.asJsonObject
            val id = plan.get("id").asString
            val booked = bookings.filter { it["plan_id"] == id }
            linkedMapOf("id" to id, "order" to plan.get("order").asString, "default_display" to plan.get("default_display").asString,
                "keynote" to plan.get("keynote").asString, "tags" to plan.getAsJsonArray("tags").map { it.asString },
                "is_free" to plan.get("is_free").asString, "summary_url" to Backend.url("/h5/door/summary/$id"),
                "is_done" to if (booked.any { (it["reservation_time"] as Long) < now }) 1 else 0,
                "is_appointment" to if (booked.isNotEmpty()) "1" else "0")
        }
    }
}

/** Weight, length and head measurements. */
object Growth {
    fun save(baby: Baby, call: Call, id: String?): Any? {
        val fields = linkedMapOf<String, Any?>()
        for (key in listOf("weight", "height", "head_circumference")) {
            val value = call.params[key]?.takeIf { it.isNotBlank() } ?: continue
            val number = value.toDoubleOrNull() ?: throw ApiError(10006, "$key 不是数字")
            if (number <= 0) throw ApiError(10006, "$key 必须大于0")
            fields[key] = value
        }
        if (fields.isEmpty() && id == null) throw ApiError(10007, "身高、体重、头围至少填写一个")
        fields["record_date"] = call.long("record_date").takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000)
        fields["type"] = call.str("type").ifBlank { "1" }
        return if (id == null) baby.insert("postures", fields) else baby.find("postures", id).apply { putAll(fields) }
    }

    /**
     * Rows oldest first; seriesX is the age on the chosen reference: 1 the China standard, in corrected months;
     * 2 Fenton, in gestational weeks; none (the home chart), Fenton's weeks before the due date, else corrected months.
     */
    fun list(baby: Baby, reference: String): List<Map<String, Any?>> {
        val due = (baby.profile["due_date"] as? Number)?.toLong() ?: 0L
        val fenton = reference == "2" || reference.isEmpty() && due * 1000 > System.currentTimeMillis()
        return baby.rows("postures").sortedBy { it["record_date"] as Long }.map { row ->
            val date = row["record_date"] as Long
            val x = if (fenton) 40 + (date - due) / (7 * 86400.0) else (Ages.correctedDays(baby, date) ?: 0L) / 30.4375
            LinkedHashMap(row).apply {
                put("seriesX", x)
                put("record_date", date)
                // Readings go out as numbers (BodyInfo holds doubles); one not taken is left out.
                for (key in listOf("weight", "height", "head_circumference")) (row[key] as? String)?.let { put(key, it.toDouble()) }
            }
        }
    }

    fun dayStart(seconds: Long): Long = Calendar.getInstance().apply {
        timeInMillis = seconds * 1000; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000
}
