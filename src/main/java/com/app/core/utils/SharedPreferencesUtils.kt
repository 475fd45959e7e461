package com.app.core.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.zee.utils.UIUtils

/**
 * Encapsulates shared preferences methods
 */
object SharedPreferencesUtils {
	/**
	 * 环信key
	 */
	const val HXUserId = "hx_user_id"
	const val HXUserPwd = "hx_user_pwd"
	const val HXRawKey = "hx_raw_key"
	/**
	 * 用户token
	 */
	const val TOKEN = "access_token"
	/**
	 * 用户id
	 */
	const val USER_ID = "user_id"

	const val MALL_ACCESS_TOKEN = "mall_access_token"
	//多胞胎
	const val MULTIPLE_BABY_LIST = "multiple_baby_list"
	const val MULTIPLE_BABY_SELECT_NAME = "multiple_baby_select_name"
	const val ONBOARDING_DISTRICT_ID = "OnboardingDistrictId"
	const val ONBOARDING_DISTRICT_NAME = "OnboardingDistrictName"
	const val ONBOARDING_CITY_ID = "OnboardingCityId"
	const val ONBOARDING_CITY_NAME = "OnboardingCityName"
	const val ONBOARDING_PROVINCE_ID = "OnboardingProvinceId"
	const val ONBOARDING_PROVINCE_NAME = "OnboardingProvinceName"

	/**
	 * The user id is appended to the key, so each account keeps its own onboarding state on a
	 * shared device; an empty id yields one key shared by all.
	 */
	fun onboardingDoneKey(userId: String) = "OnboardingDone_" + userId

	fun onboardingSkippedKey(userId: String) = "OnboardingSkipped_" + userId

	fun onboardingDeclaredMultipleKey(userId: String) = "OnboardingDeclaredMultiple_" + userId

	fun onboardingPendingProblemKey(userId: String) = "OnboardingPendingProblem_" + userId
	/**
	 * Shared preferences instance
	 */
	val sharedPreferencesEdit: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		// Created once on first access from the application context, so callers on any thread
		// share the same instance.
		PreferenceManager.getDefaultSharedPreferences(UIUtils.getApplication())
	}

	/**
	 * Gets a string form shared preferences by given key
	 *
	 * @param key string
	 * @return string
	 */
	fun getString(key: String, default: String = "") = sharedPreferencesEdit.getString(key, default)!!

	/**
	 * Saves a string to shared preferences by given key
	 *
	 * @param key string
	 * @param value string
	 */
	fun saveString(key: String, value: String) {
		val editor = sharedPreferencesEdit.edit()
		editor.putString(key, value)
		// apply() writes to disk asynchronously; a read right after still sees the new value from
		// memory.
		editor.apply()
	}

	/**
	 * Gets a boolean from shared preferences by given key
	 *
	 * @param key string
	 * @return boolean
	 */
	fun getBoolean(key: String, defaultValue: Boolean = false) =
		sharedPreferencesEdit.getBoolean(key, defaultValue)

	/**
	 * Saves a boolean value to shared preferences by given key
	 *
	 * @param key string
	 * @param value boolean
	 */
	fun saveBoolean(key: String, value: Boolean) {
		val editor = sharedPreferencesEdit.edit()
		editor.putBoolean(key, value)
		// Same asynchronous commit as saveString, so a failed disk write is not reported to the
		// caller.
		editor.apply()
	}
}
