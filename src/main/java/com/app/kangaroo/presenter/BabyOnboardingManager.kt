/*
 * Decides whether the baby-info onboarding flow should open, and saves what the user entered in
 * it. It works against SharedPreferences and the global KMConfig. shouldStartOnboarding looks at
 * the current user's due and birth dates; with two or more babies it fetches each baby's profile
 * under that baby's token to see whether any dates are missing. buildDrafts turns the user or baby
 * list into editable drafts, and saveDrafts sends each one with PATCH in order. Both chains swap
 * the stored access_token while they run, so each one first takes a SessionSnapshot and puts it
 * back on every exit path before reporting to its callback.
 */
package com.app.kangaroo.presenter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.app.core.bean.MultipleBaby
import com.app.core.bean.UserInfo
import com.app.core.common.KMConfig
import com.app.core.http.KMHttpManager
import com.app.core.http.KMStringResult
import com.app.core.http.get_KMRequest
import com.app.core.utils.SharedPreferencesUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.eventBusPostTagNoParam

object BabyOnboardingManager {

    const val EVENT_OPEN_ONBOARDING = "openBabyOnboarding"
    /**
     * Posted with no parameters once every draft has been saved and the follow-up user refresh has
     * finished, whether that refresh succeeded or failed.
     */
    const val EVENT_ONBOARDING_SAVED = "babyOnboardingSaved"
    const val EVENT_OPEN_ONBOARDING_PROBLEM = "openBabyOnboardingProblem"

    /**
     * Reads the cached baby list from the "multiple_baby_list" preference. A blank value,
     * malformed JSON or a JSON null all give a new empty list instead of an exception, so callers
     * never have to null-check the result.
     */
    fun parseMultipleBabyList(): List<MultipleBaby> {
        val multipleBabyJson = SharedPreferencesUtils.getString("multiple_baby_list")
        if (multipleBabyJson.isBlank()) return arrayListOf()
        return try {
            Gson().fromJson(
                multipleBabyJson,
                object : TypeToken<MutableList<MultipleBaby>>() {}.type
            ) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Loads the current user's profile under the stored token. On success it replaces
     * KMConfig.userInfo and reloads KMConfig.multiple_baby from preferences, posts the UserInfo on
     * the event bus, and then calls the callback, all on the main thread. A non-success reply
     * passes on the server's errors.message text.
     */
    fun fetchCurrentUserInfo(callback: UserInfoCallback) {
        KMHttpManager.getZxRequestAndAddHeaders("user/user")
            .get()
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    if (isSuccess()) {
                        val currentUserInfo = fromJson<UserInfo>(UserInfo::class.java)
                        KMConfig.userInfo = currentUserInfo
                        KMConfig.multiple_baby = parseMultipleBabyList()
                        runOnMain {
                            eventBusPost(currentUserInfo)
                            callback.onSuccess(currentUserInfo)
                        }
                    } else {
                        runOnMain {
                            callback.onFailure(optJSONObject("errors").optString("message"))
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    runOnMain {
                        callback.onFailure(e?.message ?: "获取用户信息失败")
                    }
                }
            })
    }

    /**
     * Wraps shouldStartOnboarding for callers that only need a yes or no. It drops
     * startProblemStep and keeps only needOnboarding.
     */
    fun shouldShowOnboarding(
        userInfo: UserInfo,
        multipleBaby: List<MultipleBaby>,
        callback: NeedCallback
    ) {
        shouldStartOnboarding(userInfo, multipleBaby, object : DecisionCallback {
            override fun onResult(decision: OnboardingDecision) {
                callback.onResult(decision.needOnboarding)
            }

            override fun onFailure(message: String) {
                callback.onFailure(message)
            }
        })
    }

    /**
     * If the current user has both dates, the per-user skipped flag is reset first so that a later
     * date loss opens onboarding again. Then, with at least two babies, each baby is checked in
     * turn; otherwise the result comes from the pending problem-step flag. If a date is missing,
     * onboarding is needed unless this user skipped it earlier. Example: due_date 0 and skipped
     * false give OnboardingDecision(true, false).
     */
    fun shouldStartOnboarding(
        userInfo: UserInfo,
        multipleBaby: List<MultipleBaby>,
        callback: DecisionCallback
    ) {
        if (!isBabyDateMissing(userInfo.due_date, userInfo.birth_date)) {
            val currentUserId = SharedPreferencesUtils.getString("user_id")
            SharedPreferencesUtils.saveBoolean(
                SharedPreferencesUtils.onboardingSkippedKey(currentUserId),
                false
            )
            if (multipleBaby.size >= 2) {
                // toMutableList copies only the list. The MultipleBaby objects inside are shared,
                // so the dates and locations that checkMultipleBabyDate fills in also change the
                // caller's objects.
                checkMultipleBabyDate(0, multipleBaby.toMutableList(), takeSnapshot(), callback)
            } else {
                runOnMain {
                    callback.onResult(problemStepDecision())
                }
            }
            return
        }

        val currentUserId = SharedPreferencesUtils.getString("user_id")
        val skipped = SharedPreferencesUtils.getBoolean(
            SharedPreferencesUtils.onboardingSkippedKey(currentUserId)
        )
        runOnMain {
            callback.onResult(if (skipped) OnboardingDecision(false) else OnboardingDecision(true))
        }
    }

    interface NeedCallback {
        fun onResult(needOnboarding: Boolean)
        fun onFailure(message: String)
    }

    interface DecisionCallback {
        fun onResult(decision: OnboardingDecision)
        fun onFailure(message: String)
    }

    interface UserInfoCallback {
        fun onSuccess(userInfo: UserInfo)
        fun onFailure(message: String)
    }

    interface SaveCallback {
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * Mutable form state for one baby, sent field by field in saveDraftAt. birthDate defaults to
     * 1, and isBabyDateMissing treats 1 as missing, so a new draft counts as incomplete until both
     * dates are set.
     */
    data class BabyDraft(
        var babyId: String = "",
        var token: String = "",
        var babyName: String = "",
        var sex: Int = 0,
        var dueDate: Long = 0L,
        var birthDate: Long = 1L,
        var birthWeight: String = "",
        var registrationSource: String = "",
        var cityName: String = "",
        var cityId: String = "",
        var provinceName: String = "",
        var provinceId: String = "",
        var districtName: String = "",
        var districtId: String = "",
        var imGroupId: String = ""
    )

    /**
     * Holds the stored token, the selected baby name, the hx credentials and the in-memory user
     * and baby list. These are captured before a chain swaps the access_token and written back
     * when the chain ends.
     */
    data class SessionSnapshot(
        val token: String,
        val selectedName: String,
        val hxUserId: String,
        val hxUserPwd: String,
        val hxRawKey: String,
        val userInfo: UserInfo?,
        val multipleBaby: List<MultipleBaby>?
    )

    /**
     * startProblemStep is only ever true together with needOnboarding, because problemStepDecision
     * sets both from the same flag.
     */
    data class OnboardingDecision(
        val needOnboarding: Boolean,
        val startProblemStep: Boolean = false
    )

    /**
     * Walks the babies one index per call. A baby whose local dates are present is skipped without
     * a request. A missing date with a blank token ends the walk with onboarding needed. Otherwise
     * that baby's profile is fetched under its own token and its local fields are updated.
     * Reaching the end saves the updated list, restores the session and falls back to the
     * problem-step flag. A fetch failure is reported as "onboarding needed", not through
     * onFailure.
     */
    private fun checkMultipleBabyDate(
        index: Int,
        babies: MutableList<MultipleBaby>,
        snapshot: SessionSnapshot,
        callback: DecisionCallback
    ) {
        if (index >= babies.size) {
            SharedPreferencesUtils.saveString(
                "multiple_baby_list",
                Gson().toJson(babies)
            )
            restoreSnapshot(snapshot)
            runOnMain {
                callback.onResult(problemStepDecision())
            }
            return
        }

        val item = babies[index]
        /**
         * The local entry stores due_date as an Int, so it is widened to Long to match the shared
         * date check.
         */
        if (!isBabyDateMissing(item.due_date.toLong(), item.birth_date)) {
            checkMultipleBabyDate(index + 1, babies, snapshot, callback)
            return
        }

        if (item.access_token.isBlank()) {
            restoreSnapshot(snapshot)
            runOnMain {
                callback.onResult(OnboardingDecision(true))
            }
            return
        }

        // Query this baby's server data with its own token; the snapshot restores the session afterwards
        SharedPreferencesUtils.saveString("access_token", item.access_token)
        /**
         * The next index is only started from inside this callback, so requests run one after
         * another and the access_token swap for one baby never overlaps another.
         */
        fetchUserInfoByCurrentToken(object : UserInfoCallback {
            override fun onSuccess(userInfo: UserInfo) {
                item.due_date = userInfo.due_date.toInt()
                item.birth_date = userInfo.birth_date
                item.city_name = userInfo.city_name
                item.city_id = userInfo.city_id
                item.province_name = userInfo.province_name
                item.province_id = userInfo.province_id
                item.district_name = userInfo.district_name
                item.district_id = userInfo.district_id
                // The server copy is checked again because the local entry may be stale. The
                // partly updated list is saved before stopping so that the fields fetched so far
                // are not lost.
                if (isBabyDateMissing(userInfo.due_date, userInfo.birth_date)) {
                    SharedPreferencesUtils.saveString(
                        "multiple_baby_list",
                        Gson().toJson(babies)
                    )
                    restoreSnapshot(snapshot)
                    runOnMain {
                        callback.onResult(OnboardingDecision(true))
                    }
                } else {
                    checkMultipleBabyDate(index + 1, babies, snapshot, callback)
                }
            }

            override fun onFailure(message: String) {
                restoreSnapshot(snapshot)
                runOnMain {
                    callback.onResult(OnboardingDecision(true))
                }
            }
        })
    }

    /**
     * Reads the pending-problem flag stored for the current user id. Example: flag true gives
     * OnboardingDecision(true, true), which starts onboarding at the problem step; false gives
     * (false, false).
     */
    private fun problemStepDecision(): OnboardingDecision {
        val currentUserId = SharedPreferencesUtils.getString("user_id")
        val pending = SharedPreferencesUtils.getBoolean(
            SharedPreferencesUtils.onboardingPendingProblemKey(currentUserId)
        )
        return OnboardingDecision(needOnboarding = pending, startProblemStep = pending)
    }

    /**
     * With no babies it builds one draft from the user profile, or from a blank UserInfo when
     * userInfo is null. Otherwise it builds one draft per baby, in list order. Blank location
     * fields fall back to the last city saved by saveLastCity, and a blank baby token falls back
     * to the account's stored access_token.
     */
    fun buildDrafts(
        userInfo: UserInfo?,
        multipleBaby: List<MultipleBaby>
    ): MutableList<BabyDraft> {
        if (multipleBaby.isNullOrEmpty()) {
            val currentUserInfo = userInfo ?: UserInfo()
            return mutableListOf(
                BabyDraft(
                    babyId = currentUserInfo.baby_id.ifBlank {
                        currentUserInfo.id.ifBlank { SharedPreferencesUtils.getString("user_id") }
                    },
                    token = SharedPreferencesUtils.getString("access_token"),
                    babyName = currentUserInfo.show_baby_name.ifBlank { currentUserInfo.baby_name },
                    sex = currentUserInfo.sex ?: 0,
                    dueDate = currentUserInfo.due_date,
                    birthDate = currentUserInfo.birth_date,
                    cityName = currentUserInfo.city_name.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingCityName")
                    },
                    cityId = currentUserInfo.city_id.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingCityId")
                    },
                    provinceName = currentUserInfo.province_name.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingProvinceName")
                    },
                    provinceId = currentUserInfo.province_id.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingProvinceId")
                    },
                    districtName = currentUserInfo.district_name.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingDistrictName")
                    },
                    districtId = currentUserInfo.district_id.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingDistrictId")
                    },
                    imGroupId = currentUserInfo.im_groupid
                )
            )
        }

        val result = mutableListOf<BabyDraft>()
        multipleBaby.forEach {
            result.add(
                BabyDraft(
                    babyId = it.baby_id.ifBlank { it.id },
                    token = it.access_token.ifBlank {
                        SharedPreferencesUtils.getString("access_token")
                    },
                    babyName = it.show_baby_name.ifBlank { it.baby_name },
                    sex = it.sex,
                    dueDate = it.due_date.toLong(),
                    birthDate = it.birth_date,
                    cityName = it.city_name.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingCityName")
                    },
                    cityId = it.city_id.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingCityId")
                    },
                    provinceName = it.province_name.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingProvinceName")
                    },
                    provinceId = it.province_id.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingProvinceId")
                    },
                    districtName = it.district_name.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingDistrictName")
                    },
                    districtId = it.district_id.ifBlank {
                        SharedPreferencesUtils.getString("OnboardingDistrictId")
                    },
                    imGroupId = it.im_groupid
                )
            )
        }
        return result
    }

    /**
     * An empty list fails at once and sends no request. Otherwise the session is captured before
     * the first token swap, and the drafts are saved one by one from index 0.
     */
    fun saveDrafts(
        drafts: MutableList<BabyDraft>,
        callback: SaveCallback
    ) {
        if (drafts.isEmpty()) {
            runOnMain {
                callback.onFailure("请补充宝宝信息")
            }
            return
        }

        saveDraftAt(0, drafts, takeSnapshot(), callback)
    }

    /**
     * Sends one draft, then recurses to the next only after the server accepts it, so a failure
     * stops the chain. Drafts saved before the failure stay saved on the server and in the
     * preference list. The session is restored and onFailure is called. After the last draft the
     * session is restored, and KMConfig.multiple_baby is reloaded from preferences, which picks up
     * the saved entries instead of the snapshot's older list.
     */
    private fun saveDraftAt(
        index: Int,
        drafts: MutableList<BabyDraft>,
        snapshot: SessionSnapshot,
        callback: SaveCallback
    ) {
        if (index >= drafts.size) {
            restoreSnapshot(snapshot)
            KMConfig.multiple_baby = parseMultipleBabyList()
            fetchCurrentUserInfo(object : UserInfoCallback {
                override fun onSuccess(userInfo: UserInfo) {
                    runOnMain {
                        // The skipped flag is cleared because the user has now completed
                        // onboarding.
                        val currentUserId = SharedPreferencesUtils.getString("user_id")
                        SharedPreferencesUtils.saveBoolean(
                            SharedPreferencesUtils.onboardingSkippedKey(currentUserId),
                            false
                        )
                        eventBusPostTagNoParam(EVENT_ONBOARDING_SAVED)
                        callback.onSuccess()
                    }
                }

                override fun onFailure(message: String) {
                    // All drafts are already saved; a failed refresh still counts as success
                    runOnMain {
                        callback.onSuccess()
                    }
                }
            })
            return
        }

        val draft = drafts[index]
        // A draft with no token of its own is saved under the token captured at the start.
        val requestToken = draft.token.ifBlank { snapshot.token }
        SharedPreferencesUtils.saveString("access_token", requestToken)

        val params = HashMap<String, String>()
        params["show_baby_name"] = draft.babyName
        params["baby_name"] = draft.babyName
        params["sex"] = draft.sex.toString()
        params["due_date"] = draft.dueDate.toString()
        params["birth_date"] = draft.birthDate.toString()
        params["born_weight"] = draft.birthWeight
        params["registration_source"] = draft.registrationSource
        params["city_name"] = draft.cityName
        params["city_id"] = draft.cityId
        params["province_name"] = draft.provinceName
        params["district_name"] = draft.districtName
        // Names are always sent, even when blank, but a blank province or district id is left out
        // of the request entirely.
        if (draft.provinceId.isNotBlank()) params["province_id"] = draft.provinceId
        if (draft.districtId.isNotBlank()) params["district_id"] = draft.districtId

        get_KMRequest("user/user", params)
            .patch()
            .execute(object : KMStringResult(true) {
                override fun onSuccess() {
                    if (isSuccess()) {
                        updateLocalMultipleBaby(draft)
                        saveLastCity(draft)
                        saveDraftAt(index + 1, drafts, snapshot, callback)
                    } else {
                        restoreSnapshot(snapshot)
                        runOnMain {
                            var msg = optJSONObject("errors").optString("message")
                            if (msg.isBlank()) msg = "保存宝宝信息失败"
                            callback.onFailure(msg)
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    restoreSnapshot(snapshot)
                    runOnMain {
                        callback.onFailure(e?.message ?: "保存宝宝信息失败")
                    }
                }
            })
    }

    /**
     * Reads and writes only the keys listed here. Any other preference changed during a chain,
     * such as "multiple_baby_list", is kept after a restore.
     */
    fun takeSnapshot(): SessionSnapshot {
        return SessionSnapshot(
            token = SharedPreferencesUtils.getString("access_token"),
            selectedName = SharedPreferencesUtils.getString("multiple_baby_select_name"),
            hxUserId = SharedPreferencesUtils.getString("hx_user_id"),
            hxUserPwd = SharedPreferencesUtils.getString("hx_user_pwd"),
            hxRawKey = SharedPreferencesUtils.getString("hx_raw_key"),
            userInfo = KMConfig.userInfo,
            multipleBaby = KMConfig.multiple_baby
        )
    }

    fun restoreSnapshot(snapshot: SessionSnapshot) {
        SharedPreferencesUtils.saveString("access_token", snapshot.token)
        SharedPreferencesUtils.saveString("multiple_baby_select_name", snapshot.selectedName)
        SharedPreferencesUtils.saveString("hx_user_id", snapshot.hxUserId)
        SharedPreferencesUtils.saveString("hx_user_pwd", snapshot.hxUserPwd)
        SharedPreferencesUtils.saveString("hx_raw_key", snapshot.hxRawKey)
        KMConfig.userInfo = snapshot.userInfo
        KMConfig.multiple_baby = snapshot.multipleBaby
    }

    /**
     * Same request as fetchCurrentUserInfo, but it leaves KMConfig alone and posts no event. This
     * way a profile fetched under another baby's token never replaces the current user's global
     * state.
     */
    private fun fetchUserInfoByCurrentToken(callback: UserInfoCallback) {
        KMHttpManager.getZxRequestAndAddHeaders("user/user")
            .get()
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    if (isSuccess()) {
                        runOnMain {
                            callback.onSuccess(fromJson(UserInfo::class.java))
                        }
                    } else {
                        runOnMain {
                            callback.onFailure(optJSONObject("errors").optString("message"))
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    runOnMain {
                        callback.onFailure(e?.message ?: "获取用户信息失败")
                    }
                }
            })
    }

    /**
     * Updates the first cached baby whose baby_id, id or token matches the draft, then writes the
     * list back to preferences and to KMConfig. If no entry matches, nothing is changed or saved,
     * which is the case for the single-user draft when no list is cached.
     */
    private fun updateLocalMultipleBaby(draft: BabyDraft) {
        val babies = parseMultipleBabyList()
        val item = babies.firstOrNull {
            TextUtils.equals(it.baby_id, draft.babyId) ||
                    TextUtils.equals(it.id, draft.babyId) ||
                    TextUtils.equals(it.access_token, draft.token)
        } ?: return

        item.baby_name = draft.babyName
        item.show_baby_name = draft.babyName
        item.sex = draft.sex
        item.due_date = draft.dueDate.toInt()
        item.birth_date = draft.birthDate
        item.city_name = draft.cityName
        item.city_id = draft.cityId
        item.province_name = draft.provinceName
        item.province_id = draft.provinceId
        item.district_name = draft.districtName
        item.district_id = draft.districtId

        SharedPreferencesUtils.saveString(
            "multiple_baby_list",
            Gson().toJson(babies)
        )
        KMConfig.multiple_baby = babies
    }

    /**
     * Stores this draft's location as the default that buildDrafts uses for blank location fields
     * next time. With several drafts, the last one saved wins.
     */
    private fun saveLastCity(draft: BabyDraft) {
        SharedPreferencesUtils.saveString("OnboardingCityName", draft.cityName)
        SharedPreferencesUtils.saveString("OnboardingCityId", draft.cityId)
        SharedPreferencesUtils.saveString("OnboardingProvinceName", draft.provinceName)
        SharedPreferencesUtils.saveString("OnboardingProvinceId", draft.provinceId)
        SharedPreferencesUtils.saveString("OnboardingDistrictName", draft.districtName)
        SharedPreferencesUtils.saveString("OnboardingDistrictId", draft.districtId)
    }

    /**
     * Callbacks may be invoked off the main thread. The action runs right away if already on the
     * main thread and is posted otherwise, so the order within a single call is kept.
     */
    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }

    /**
     * Both dates are needed. A due date of 0 or less, or a birth date of 1 or less, counts as
     * missing. Example: dueDate 5 and birthDate 1 give true.
     */
    fun isBabyDateMissing(dueDate: Long, birthDate: Long): Boolean {
        return dueDate <= 0L || birthDate <= 1L
    }
}
