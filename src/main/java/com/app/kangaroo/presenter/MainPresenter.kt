/*
 * Each public method fills a parameter map, picks get_KMRequest, post_KMRequest, delete_KMRequest
 * or the local patchRequest, and passes a result object to execute, so nothing comes back to the
 * caller. Private helpers build the time ranges, day windows and growth parameters the methods
 * share. The two public fields are written only through setTeamData and setImData, which both copy
 * a non-blank group id into the user info. parseNextFollowupRecord is the only method here that
 * reads a reply, and it accepts an object or a list, several field names and several time formats.
 */
package com.app.kangaroo.presenter

import com.app.core.common.KMConfig
import com.app.core.http.KMHttpManager
import com.app.core.http.KMStringResult
import com.app.core.http.delete_KMRequest
import com.app.core.http.get_KMRequest
import com.app.core.http.post_KMRequest
import com.app.kangaroo.bean.ChildRecordItem
import com.app.kangaroo.bean.FeedingRecordItem
import com.app.kangaroo.bean.IMData
import com.app.kangaroo.bean.MainItem
import com.app.kangaroo.bean.ServiceRecord
import com.app.kangaroo.bean.TeamBean
import com.app.kangaroo.bean.UploadRecord
import com.hyphenate.easeim.common.livedatas.LiveDataBus
import com.zee.dialog.LoadingDialog
import com.zee.extendobject.eventBusPostTagNoParam
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Requests of the home, baby, record, follow-up, reminder, team and care-event screens. Each call
 * starts one request on the API host and returns at once; the result class named beside it parses
 * the reply and posts the event its screen listens for.
 *
 * Paths (API host), HTTP method, parameters and the method that sends them. GET and DELETE send
 * their parameters in the query string, POST and PATCH as a form body. Times are epoch seconds;
 * a day window is start_date = the day's 00:00:00, end_date = start_date + 86399.
 *
 * | method | path | parameters | MainPresenter method |
 * |---|---|---|---|
 * | GET    | home/main_menu                          | —                                              | getMainMenuData() |
 * | GET    | home/banner                             | —                                              | getHomeBanner() |
 * | GET    | home/services_broadcast                 | —                                              | services_broadcast() |
 * | GET    | home/user_rights                        | —                                              | user_rights() |
 * | GET    | home/user_evaluate_ad                   | —                                              | user_evaluate_ad() |
 * | GET    | record/template                         | template_id                                    | getData(templateId) |
 * | GET    | record/record_detail                    | record_id, record_time, template_id            | getRecordData(recordId, recordTime, templateId) |
 * | GET    | record/record                           | start_date, end_date                           | getRecords(date, startSeconds), findComplementaryFoodRecord(date, callback) |
 * | POST   | record/record                           | UploadRecord.getHashMap(): template_id, [record_time], [pics], [videos], [additional_text], [inputs] | record(upload) |
 * | PATCH  | record/record/id/{id}                   | UploadRecord.getUpHashMap(): template_id, [record_time], pics, [videos], [additional_text], [options] | record(upload, recordId) |
 * | DELETE | record/record/id/{id}                   | —                                              | deleteChildRecord(id) |
 * | GET    | record/record_comment                   | template_id, plan_id                           | getComment(mainItem) |
 * | GET    | record/medicine_search                  | keyword                                        | medicine_search(keyword) |
 * | POST   | record/record_posture                   | height, weight, head_circumference, record_date | record_posture(height, weight, head, date) |
 * | POST   | record/record_posture                   | weight, record_date (now)                      | record_posture(weightKg) |
 * | PATCH  | record/record_posture/id/{id}           | height, weight, head_circumference, record_date | record_posture(id, height, weight, head, date) |
 * | DELETE | record/record_posture/id/{id}           | —                                              | deleteChildRecordPosture(id) |
 * | GET    | record/record_posture_statistic         | —                                              | record_posture_statistic() |
 * | GET    | record/record_posture_today             | —                                              | record_posture_today() |
 * | GET    | record/record_milk_statistic            | start_date, end_date                           | record_milk_statistic(start, end) |
 * | GET    | record/record_milk_count                | start_date, end_date                           | record_milk_count(start, end) |
 * | GET    | care_event/care_event                   | start_date, end_date                           | getCareEventRecords(date, startSeconds, legacy), careEventFeedingRecords(date) |
 * | POST   | care_event/care_event                   | FeedingRecordItem.toRequestParams(): event_type, occurred_at, event_time, structured_payload, the payload keys, the abnormal flags | postCareEventFeedingRecord(record) |
 * | PATCH  | care_event/care_event/id/{id}           | the same, with event_id                        | patchCareEventFeedingRecord(record) |
 * | DELETE | care_event/care_event/id/{id}           | —                                              | deleteCareEventFeedingRecord(recordId) |
 * | GET    | care_event/care_event_feeding_stats     | start_date, end_date                           | careEventFeedingStats(start, end) |
 * | GET    | followup/next_followup                  | —                                              | next_followup() |
 * | GET    | followup/canfollowup_date               | —                                              | canfollowup_date() |
 * | POST   | followup/followup_appoint               | followup_id, appoint_date, schedule_id         | firstFollowup_appoint(date, recordId, scheduleId) |
 * | PATCH  | followup/followup_appoint/id/{id}       | appoint_date, schedule_id                      | followup_appoint(date, recordId, scheduleId) |
 * | POST   | followup/service_order                  | —                                              | followupAppoint() |
 * | GET    | followup/followup_item                  | id                                             | followUpItem(id) |
 * | POST   | followup/followup_record                | id, followup_imgs, followup_template_id        | followupRecord(id, pics, templateId) |
 * | GET    | followup/followup_record                | —                                              | followupRecord() |
 * | GET    | followup/followup_record_detail         | id                                             | followupRecord(id) |
 * | GET    | remind/remind_month                     | —                                              | getRemindMonth() |
 * | GET    | remind/remind_month_title               | month, id                                      | getRemindMonthTitle(month, id) |
 * | GET    | remind/remind_month_content             | month, type                                    | getRemindMonthContent(month, type, parentName, subName) |
 * | GET    | remind/remind_month_physique            | month                                          | getRemindMonthPhysique(month) |
 * | GET    | remind/standard_content                 | —                                              | getStandardContent() |
 * | GET    | pregnancy/pregnancy_guidelines          | period                                         | pregnancy_guidelines(period) |
 * | GET    | pregnancy/pregnancy_tips                | id                                             | pregnancy_tips(id) |
 * | GET    | pregnancy/tips_title                    | —                                              | tips_title() |
 * | GET    | care_plan/care_plan_task                | —                                              | carePlanTasks() |
 * | PATCH  | care_plan/care_plan_task/id/{id}        | is_done ("0"/"1")                              | put_care_plan_task(id, isDone) |
 * | POST   | task/task_done                          | task_id                                        | task_done(taskId, runnable, loadingDialog) |
 * | GET    | tcm_study/home                          | —                                              | tcm_study_home(requestId) |
 * | POST   | team/in_team                            | team_id                                        | inTeam(teamId) |
 * | GET    | team/team_info                          | —                                              | teamInfo() |
 * | GET    | im/user_team_list                       | —                                              | user_team_list() |
 * | POST   | im/neuro_reply_auto                     | im_groupid, content                            | neuro_reply_auto(groupId, content) |
 */
object MainPresenter {

    /** The last team fetched by teamInfo(); null until one arrives. */
    var teamBean: TeamBean? = null
        /**
         * The setter is private, so setTeamData is the only writer and the group id copy always
         * runs along with it.
         */
        private set

    /** The last IM member list fetched by user_team_list(); null until one arrives. */
    var imData: IMData? = null
        /**
         * Written only through setImData, which copies a non-blank group id into the user info the
         * same way setTeamData does.
         */
        private set

    // ---------------------------------------------------------------- 首页

    /** 首页菜单 */
    fun getMainMenuData() {
        get_KMRequest("home/main_menu").execute(MainPresenterGetMainMenuData1())
    }

    /** 首页轮播图 */
    fun getHomeBanner() {
        get_KMRequest("home/banner").execute(MainPresenterGetHomeBanner1())
    }

    /** 服务播报 */
    fun services_broadcast() {
        get_KMRequest("home/services_broadcast").execute(ServicesBroadcastResult())
    }

    /** 用户权益（咨询、上门、评估次数） */
    fun user_rights() {
        get_KMRequest("home/user_rights").execute(UserRightsResult())
    }

    /** 评估提示 */
    fun user_evaluate_ad() {
        get_KMRequest("home/user_evaluate_ad").execute(UserEvaluateAdResult())
    }

    // ---------------------------------------------------------------- 记录

    /**
     * 获取记录模板
     * @param templateId 1 喂养, 2 辅食, 3 用药, 4 排便
     */
    fun getData(templateId: Int) {
        // hashMapOf with an explicit Any value type lets the Int template id go into the map type
        // the request helpers take.
        get_KMRequest("record/template", hashMapOf<String, Any>("template_id" to templateId))
            .execute(MainPresenterGetData1())
    }

    /** 获取记录详情 */
    fun getRecordData(recordId: String, recordTime: Long, templateId: Int) {
        // The record id, its time and its template are sent together as query parameters;
        // recordTime goes as the Long given, so callers pass epoch seconds like the other times
        // here.
        val map = HashMap<String, Any>()
        map["record_id"] = recordId
        map["record_time"] = recordTime
        map["template_id"] = templateId
        get_KMRequest("record/record_detail", map).execute(MainPresenterGetRecordData1())
    }

    /** 新建记录 */
    fun record(uploadRecord: UploadRecord) {
        // The two record overloads differ only by the recordId argument: one argument creates
        // through POST, two update that record through PATCH.
        post_KMRequest("record/record", uploadRecord.getHashMap()).execute(RecordCreateResult())
    }

    /** 更新记录 */
    fun record(uploadRecord: UploadRecord, recordId: String) {
        // The id is placed in the path as given, and the update map comes from getUpHashMap, not
        // from the create map.
        patchRequest("record/record/id/$recordId", uploadRecord.getUpHashMap()).execute(RecordUpdateResult())
    }

    /**
     * 某一天的记录
     * The records of the day starting at startSeconds are posted as "child_Record"; the care
     * events of the same day are then merged in by getCareEventRecords.
     */
    fun getRecords(recordDate: Date, startSeconds: Long) {
        // startSeconds is used as given and not rounded, so it must already be the day's midnight;
        // recordDate is only handed on to the result.
        get_KMRequest("record/record", dayWindow(startSeconds))
            .execute(MainPresenterGetRecords1(recordDate, startSeconds))
    }

    /** 当天的照护事件，与已取到的记录合并 */
    fun getCareEventRecords(recordDate: Date, startSeconds: Long, legacyRecords: List<ChildRecordItem>) {
        // The legacy records are copied into a new ArrayList, so later changes to the caller's
        // list don't reach the merge in the result.
        get_KMRequest("care_event/care_event", dayWindow(startSeconds))
            .execute(MainPresenterGetCareEventRecords1(ArrayList(legacyRecords)))
    }

    /**
     * 查找某天的辅食记录
     * The callback gets the first complementary-food record of the day of date, or null.
     */
    fun findComplementaryFoodRecord(date: Date, callback: (ChildRecordItem?) -> Unit) {
        // Unlike getRecords, this rounds date down to its midnight itself, so any time of that day
        // selects the same window; the result object gets the callback and picks the record.
        get_KMRequest("record/record", dayWindow(dayStartSeconds(date)))
            .execute(MainPresenterFindComplementaryFoodRecord1(callback))
    }

    /** 删除记录 */
    fun deleteChildRecord(id: String) {
        // The id goes straight into the path; no body or query parameters are sent.
        delete_KMRequest("record/record/id/$id").execute(MainPresenterDeleteChildRecord1())
    }

    /** 医生建议与记录点评 */
    fun getComment(mainItem: MainItem) {
        val map = HashMap<String, Any>()
        map["template_id"] = mainItem.template_id
        map["plan_id"] = mainItem.plan_id
        get_KMRequest("record/record_comment", map).execute(MainPresenterGetComment1())
    }

    /** 药品搜索 */
    fun medicine_search(keyword: String) {
        // The keyword is sent exactly as typed, and an empty keyword is still sent.
        get_KMRequest("record/medicine_search", hashMapOf<String, Any>("keyword" to keyword))
            .execute(MedicineSearchResult())
    }

    // ---------------------------------------------------------------- 生长

    /**
     * 新建生长记录
     * An unfilled measurement is sent as an empty string.
     */
    fun record_posture(height: String, weight: String, head: String, date: Date) {
        // Create and update share postureParams, so an edit sends all three measurements again,
        // not only the one that changed.
        post_KMRequest("record/record_posture", postureParams(height, weight, head, date))
            .execute(RecordPostureCreateResult())
    }

    /** 更新生长记录 */
    fun record_posture(id: String, height: String, weight: String, head: String, date: Date) {
        patchRequest("record/record_posture/id/$id", postureParams(height, weight, head, date))
            .execute(RecordPostureUpdateResult())
    }

    /** 上传体重秤测得的体重（kg），记录时间为当前 */
    fun record_posture(weightKg: String) {
        // Only weight and date are sent, so this call leaves height and head circumference out;
        // the date is taken at the moment of the call.
        val map = HashMap<String, Any>()
        map["weight"] = weightKg
        // Dividing milliseconds by 1000 truncates to whole seconds, e.g. 12,345,999 ms gives
        // 12,345.
        map["record_date"] = Date().time / 1000
        post_KMRequest("record/record_posture", map).execute(RecordPostureWeightResult())
    }

    /** 删除生长记录 */
    fun deleteChildRecordPosture(id: String) {
        delete_KMRequest("record/record_posture/id/$id").execute(MainPresenterDeleteChildRecordPosture1())
    }

    /** 体重、身长、头围记录列表 */
    fun record_posture_statistic() {
        get_KMRequest("record/record_posture_statistic").execute(RecordPostureStatisticResult())
    }

    /** 首页今日体重卡片 */
    fun record_posture_today() {
        get_KMRequest("record/record_posture_today").execute(RecordPostureTodayResult())
    }

    // ---------------------------------------------------------------- 统计

    /** 喂奶量统计 */
    fun record_milk_statistic(start_date: Long, end_date: Long) {
        // start_date and end_date pass through range unchanged, so the caller decides the span and
        // must give epoch seconds like the other times here.
        get_KMRequest("record/record_milk_statistic", range(start_date, end_date))
            .execute(RecordMilkStatisticResult())
    }

    /** 喂奶次数统计 */
    fun record_milk_count(start_date: Long, end_date: Long) {
        get_KMRequest("record/record_milk_count", range(start_date, end_date))
            .execute(RecordMilkCountResult())
    }

    // ---------------------------------------------------------------- 照护事件（喂养、排便）

    /** 某天的喂养与排便记录 */
    fun careEventFeedingRecords(date: Date) {
        // Same kind of day window as getRecords, but on the care-event path and computed from
        // date, so a call at 18:00 fetches 00:00:00 to 23:59:59 of that day.
        get_KMRequest("care_event/care_event", dayWindow(dayStartSeconds(date)))
            .execute(MainPresenterCareEventFeedingRecords1())
    }

    /** 保存喂养记录：没有 id 时新建，否则更新 */
    fun saveCareEventFeedingRecord(record: FeedingRecordItem) {
        // isBlank treats an empty id and one made only of spaces the same, and both lead to a new
        // record.
        if (record.recordId.isBlank()) {
            postCareEventFeedingRecord(record)
        } else {
            patchCareEventFeedingRecord(record)
        }
    }

    /** 新建喂养记录 */
    fun postCareEventFeedingRecord(record: FeedingRecordItem) {
        // The record itself is handed to the result object along with the request, so the reply is
        // handled with the saved item at hand.
        post_KMRequest("care_event/care_event", record.toRequestParams())
            .execute(PostCareEventFeedingRecordResult(record))
    }

    /** 更新喂养记录 */
    fun patchCareEventFeedingRecord(record: FeedingRecordItem) {
        // Uses the same toRequestParams as the create, so any field added there goes out on both
        // paths.
        patchRequest("care_event/care_event/id/${record.recordId}", record.toRequestParams())
            .execute(PatchCareEventFeedingRecordResult(record))
    }

    /** 删除喂养记录 */
    fun deleteCareEventFeedingRecord(recordId: String) {
        delete_KMRequest("care_event/care_event/id/$recordId")
            .execute(MainPresenterDeleteCareEventFeedingRecord1())
    }

    /** 喂养统计 */
    fun careEventFeedingStats(start_date: Long, end_date: Long) {
        get_KMRequest("care_event/care_event_feeding_stats", range(start_date, end_date))
            .execute(MainPresenterCareEventFeedingStats1())
    }

    /**
     * Tells an open TCM-study page (WebViewActivity) and the FeedingRecordsActivity it opened that
     * a native record was saved. Only records saved from the TCM-study flow (nativeSource
     * "tcm_study") are reported, as RecordFoodActivity does for its own records, so that the bus
     * never holds a value a later screen would take for its own save.
     */
    fun postTcmNativeRecordSaved(record: FeedingRecordItem) {
        // Any other nativeSource, including an empty one, ends here with nothing posted.
        if (record.nativeSource != "tcm_study") return
        // The bus channel is looked up by name, so the receiving screens must observe
        // 'tcm_native_record_saved' exactly.
        LiveDataBus.get().with("tcm_native_record_saved").postValue(record.nativeSavedPayload())
        // The second signal carries no data and is sent after the bus value, on every save that
        // passed the source check.
        eventBusPostTagNoParam("tcm_study_progress_refresh")
    }

    // ---------------------------------------------------------------- 随访

    /** 下一次随访 */
    fun next_followup() {
        get_KMRequest("followup/next_followup").execute(NextFollowupResult())
    }

    /** 可预约的随访日期 */
    fun canfollowup_date() {
        get_KMRequest("followup/canfollowup_date").execute(MainPresenterCanfollowupDate1())
    }

    /**
     * 首次预约随访
     * @param recordId the follow-up (ServiceRecord.id) being booked
     * @param scheduleId the chosen schedule (ServiceCanYus.schedule_id)
     */
    fun firstFollowup_appoint(date: Date, recordId: String, scheduleId: String) {
        // A first booking sends the follow-up id as a parameter, while changing a booking puts
        // recordId in the path and leaves it out of the body.
        val map = HashMap<String, Any>()
        map["followup_id"] = recordId
        // appoint_date keeps the time of day of date, since only the milliseconds are divided down
        // to seconds.
        map["appoint_date"] = date.time / 1000
        map["schedule_id"] = scheduleId
        post_KMRequest("followup/followup_appoint", map).execute(MainPresenterFirstFollowupAppoint1())
    }

    /** 修改随访预约 */
    fun followup_appoint(date: Date, recordId: String, scheduleId: String) {
        val map = HashMap<String, Any>()
        map["appoint_date"] = date.time / 1000
        map["schedule_id"] = scheduleId
        patchRequest("followup/followup_appoint/id/$recordId", map).execute(MainPresenterFollowupAppointUpdate())
    }

    /** 预约服务 */
    fun followupAppoint() {
        post_KMRequest("followup/service_order").execute(MainPresenterFollowupServiceOrder())
    }

    /** 随访详情 */
    fun followUpItem(id: String) {
        get_KMRequest("followup/followup_item", hashMapOf<String, Any>("id" to id))
            .execute(MainPresenterFollowUpItem1())
    }

    /**
     * 上传随访报告
     * @param pics the uploaded picture urls, comma separated
     */
    fun followupRecord(id: String, pics: String, templateId: String) {
        // The three followupRecord overloads differ by argument count: three arguments upload a
        // report, none fetch the latest record, one fetches a detail.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["followup_imgs"] = pics
        map["followup_template_id"] = templateId
        post_KMRequest("followup/followup_record", map).execute(MainPresenterFollowupRecordUpload())
    }

    /** 最近一次随访记录（列表的第一条，"followup_record"） */
    fun followupRecord() {
        get_KMRequest("followup/followup_record").execute(MainPresenterFollowupRecordLatest())
    }

    /** 随访记录详情（"ServiceFollowItemData"） */
    fun followupRecord(id: String) {
        // One id argument selects the detail path, with the id sent as a query parameter.
        get_KMRequest("followup/followup_record_detail", hashMapOf<String, Any>("id" to id))
            .execute(MainPresenterFollowupRecordDetail())
    }

    /**
     * Reads the reply of next_followup into a ServiceRecord. The result may be an object or a list
     * (its first item); followup_content falls back to content, project, project_name,
     * template_name and followup_name. A failed or empty reply gives an empty record.
     */
    fun parseNextFollowupRecord(result: KMStringResult): ServiceRecord {
        // Starts from an empty ServiceRecord, so every early return hands back a record with
        // default fields rather than null.
        val record = ServiceRecord()
        // Either a true success flag or status 200 is enough to read on; only when both fail is
        // the reply treated as failed.
        if (!result.optBoolean("success") && result.optInt("status") != 200) return record
        // A blank, malformed or empty-array result also gives the empty record, because
        // resultObject returns null for it.
        val obj = resultObject(result.optString("result")) ?: return record
        record.id = obj.textOf("id")
        record.user_id = obj.textOf("user_id")
        // Times go through secondsOf, so numbers, numeric strings, millisecond values and date
        // texts all become epoch seconds, and anything unreadable becomes 0.
        record.followup_date = obj.secondsOf("followup_date")
        // Takes the first non-blank of the six keys in order, e.g. a blank followup_content with
        // project 'X' yields 'X'; if all are blank the result is an empty string.
        record.followup_content = listOf(
            "followup_content", "content", "project", "project_name", "template_name", "followup_name"
        ).map { obj.textOf(it) }.firstOrNull { it.isNotBlank() }.orEmpty()
        record.appoint_date = obj.secondsOf("appoint_date")
        record.followup_order = obj.textOf("followup_order")
        record.schedule_id = obj.textOf("schedule_id")
        return record
    }

    // ---------------------------------------------------------------- 成长提醒

    /** 成长提醒月份 */
    fun getRemindMonth() {
        get_KMRequest("remind/remind_month").execute(MainPresenterGetRemindMonth1())
    }

    /** 某月的提醒标题 */
    fun getRemindMonthTitle(month: String, id: String) {
        val map = HashMap<String, Any>()
        map["month"] = month
        map["id"] = id
        // The month also goes to the result, so the reply can be tied to the month that was asked
        // for.
        get_KMRequest("remind/remind_month_title", map).execute(MainPresenterGetRemindMonthTitle1(month))
    }

    /**
     * 某月某类的提醒内容
     * parentName and subName are not sent; they go to the result so the screen can place the reply.
     */
    fun getRemindMonthContent(month: String, type: String, parentName: String, subName: String) {
        val map = HashMap<String, Any>()
        map["month"] = month
        map["type"] = type
        // type and month are passed to the result as well as sent, together with the two display
        // names.
        get_KMRequest("remind/remind_month_content", map)
            .execute(MainPresenterGetRemindMonthContent1(type, month, parentName, subName))
    }

    /** 某月的体格标准 */
    fun getRemindMonthPhysique(month: String) {
        get_KMRequest("remind/remind_month_physique", hashMapOf<String, Any>("month" to month))
            .execute(MainPresenterGetRemindMonthPhysique1(month))
    }

    /** 当前矫正月龄的标准与提醒 */
    fun getStandardContent() {
        get_KMRequest("remind/standard_content").execute(MainPresenterGetStandardContent1())
    }

    // ---------------------------------------------------------------- 孕期

    /** 孕期指南 */
    fun pregnancy_guidelines(period: String) {
        get_KMRequest("pregnancy/pregnancy_guidelines", hashMapOf<String, Any>("period" to period))
            .execute(PregnancyGuidelinesResult())
    }

    /** 孕期每日提示 */
    fun pregnancy_tips(id: String) {
        get_KMRequest("pregnancy/pregnancy_tips", hashMapOf<String, Any>("id" to id))
            .execute(PregnancyTipsResult())
    }

    /** 孕期每日提示标题 */
    fun tips_title() {
        get_KMRequest("pregnancy/tips_title").execute(TipsTitleResult())
    }

    // ---------------------------------------------------------------- 照护计划、任务

    /** 今日照护计划 */
    fun carePlanTasks() {
        get_KMRequest("care_plan/care_plan_task").execute(MainPresenterCarePlanTasks1())
    }

    /**
     * 勾选照护计划
     * @param isDone "1" done, "0" not done
     */
    fun put_care_plan_task(id: String, isDone: String) {
        // isDone is placed in the body as given, while the task id goes only in the path.
        patchRequest("care_plan/care_plan_task/id/$id", hashMapOf<String, Any>("is_done" to isDone))
            .execute(PutCarePlanTaskResult())
    }

    /** 完成任务；成功后在主线程执行 runnable，结束时关闭 loadingDialog */
    fun task_done(taskId: String, runnable: Runnable, loadingDialog: LoadingDialog) {
        // This returns as soon as the request is sent; the result object owns running the runnable
        // and closing the dialog.
        post_KMRequest("task/task_done", hashMapOf<String, Any>("task_id" to taskId))
            .execute(TaskDoneResult(runnable, loadingDialog))
    }

    /** 中医学习任务进度；requestId 随结果返回，供页面对应自己的请求 */
    fun tcm_study_home(requestId: Long) {
        // requestId is not sent to the server; it travels only inside the result object.
        get_KMRequest("tcm_study/home").execute(TcmStudyHomeResult(requestId))
    }

    // ---------------------------------------------------------------- 团队、IM

    /** 输入邀请码加入团队 */
    fun inTeam(teamId: String) {
        // The code typed by the user is sent unchanged under the key team_id.
        post_KMRequest("team/in_team", hashMapOf<String, Any>("team_id" to teamId)).execute(InTeamResult())
    }

    /** 团队信息（医生与照护师） */
    fun teamInfo() {
        get_KMRequest("team/team_info").execute(TeamInfoResult())
    }

    /** IM 群成员 */
    fun user_team_list() {
        get_KMRequest("im/user_team_list").execute(UserTeamListResult())
    }

    /** 请求服务端在群里发送自动回复 */
    fun neuro_reply_auto(groupId: String, content: String) {
        val map = HashMap<String, Any>()
        map["im_groupid"] = groupId
        map["content"] = content
        post_KMRequest("im/neuro_reply_auto", map).execute(NeuroReplyAutoResult())
    }

    /**
     * Keeps the team for the chat screens. A non-blank group id also goes to the user info, where
     * IMRepairManager looks for it.
     */
    fun setTeamData(bean: TeamBean?) {
        teamBean = bean
        // Null or blank group ids are skipped, so a team without a group never clears an id
        // already stored; the copy also does nothing when userInfo is null.
        bean?.im_groupid?.takeIf { it.isNotBlank() }?.let { KMConfig.userInfo?.im_groupid = it }
    }

    /** Keeps the IM member list for the chat screens; a non-blank group id also goes to the user info. */
    fun setImData(data: IMData?) {
        imData = data
        // Same rule as setTeamData, so whichever of the two arrives last with a non-blank id
        // decides the stored group id.
        data?.im_groupid?.takeIf { it.isNotBlank() }?.let { KMConfig.userInfo?.im_groupid = it }
    }

    // ---------------------------------------------------------------- helpers

    private fun patchRequest(path: String, params: HashMap<String, Any>) =
        KMHttpManager.getZxRequest(path).patch().putParams(params)

    /**
     * Times go in as the Long values given, with no unit conversion; dayWindow builds on this, so
     * a start of 1,000 gives end_date 87,399, the last second before the next day.
     */
    private fun range(start: Long, end: Long): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["start_date"] = start
        map["end_date"] = end
        return map
    }

    /** The day beginning at startSeconds, end inclusive, as the week statistics send it. */
    private fun dayWindow(startSeconds: Long) = range(startSeconds, startSeconds + 86400 - 1)

    /** 00:00:00 of the day of date in the device's time zone, in epoch seconds. */
    private fun dayStartSeconds(date: Date): Long {
        // Calendar.getInstance uses the default time zone, so the same instant can round to
        // different midnights on devices set to different zones.
        val cal = Calendar.getInstance()
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // After the fields are cleared the millisecond time is a whole second, e.g. 86,400,000 ms
        // gives 86,400.
        return cal.timeInMillis / 1000
    }

    /**
     * All four keys are always present; record_date is the Date's epoch seconds with its time of
     * day kept.
     */
    private fun postureParams(height: String, weight: String, head: String, date: Date): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["height"] = height
        map["weight"] = weight
        map["head_circumference"] = head
        map["record_date"] = date.time / 1000
        return map
    }

    private fun resultObject(text: String?): JSONObject? {
        if (text.isNullOrBlank()) return null
        // Whitespace is trimmed first so that a leading space doesn't hide an opening bracket.
        val trimmed = text.trim()
        return runCatching {
            // A list gives its first element; optJSONObject returns null for an empty array or a
            // non-object element, and runCatching turns any parse exception into null.
            if (trimmed.startsWith("[")) JSONArray(trimmed).optJSONObject(0) else JSONObject(trimmed)
        }.getOrNull()
    }

    private fun JSONObject.textOf(name: String): String {
        // Checking isNull as well means a JSON null gives an empty string rather than the text
        // null from optString.
        if (!has(name) || isNull(name)) return ""
        // Numbers and booleans come back as their text, e.g. 12 gives '12'.
        return optString(name)
    }

    /**
     * Epoch seconds from a number, a numeric string, or a "yyyy-MM-dd[ HH:mm:ss]" text; a value in
     * milliseconds is brought down to seconds. Anything else gives 0.
     */
    private fun JSONObject.secondsOf(name: String): Long {
        val raw = textOf(name).trim()
        if (raw.isEmpty()) return 0L
        // Any numeric text, decimals included, takes this branch and is cut to whole units, e.g.
        // '1600000000.7' gives 1600000000.
        raw.toDoubleOrNull()?.let { value ->
            val seconds = value.toLong()
            // Values above 100,000,000,000 are taken as milliseconds: 1,600,000,000,000 becomes
            // 1,600,000,000, while 1,600,000,000 is kept as seconds.
            return if (seconds > 100_000_000_000L) seconds / 1000 else seconds
        }
        // The longer pattern is tried first because SimpleDateFormat.parse may stop before the end
        // of the text, so 'yyyy-MM-dd' alone would also accept a text with a time and drop the
        // time.
        for (pattern in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            // Parsing uses the device's time zone, so a date-only text becomes that day's local
            // midnight; a failure becomes null and the next pattern is tried.
            val parsed = runCatching { SimpleDateFormat(pattern, Locale.CHINA).parse(raw) }.getOrNull()
            if (parsed != null) return parsed.time / 1000
        }
        // Text that matches neither a number nor a pattern, such as 'tomorrow', ends as 0, the
        // same as a missing field.
        return 0L
    }
}
