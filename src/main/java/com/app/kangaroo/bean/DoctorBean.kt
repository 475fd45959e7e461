/*
 * Holds a doctor or admin profile read from JSON with Gson, where many fields also accept
 * alternate key spellings. Callers get a display label built from the nickname, name and
 * profession. They can also ask whether an IM user name belongs to this person. For that check,
 * every id-like field is normalized, expanded with IM prefix variants into a fresh set on each
 * call, and then tested for membership.
 */
package com.app.kangaroo.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DoctorBean : Serializable {
    /**
     * "uuid": "管理员的 uuid",
     *                 "user_name": "username",
     *                 "profile_photo": "http://xxx",
     *                 "name": "昵称",
     *                 "profession": "职称",
     *                 "hospital_name": "医院名称",
     *                 "nick_name": "管理身份",
     *                 "profession_id": "id",
     *                 "huanxin_id": "环信 id"
     */
    @SerializedName(value = "name", alternate = ["real_name", "realname"])
    var name: String = ""

    @SerializedName(value = "nick_name", alternate = ["nickname", "nickName"])
    var nick_name: String = ""//管理身份
    var id: String = ""
    var profession: String = ""
    var profile_photo: String = ""
    var profession_id: String = ""
    var hospital_name: String = ""

    //"uuid": "管理员的 uuid",
    @SerializedName(value = "uuid", alternate = ["uid"])
    var uuid: String = ""

    //"huanxin_id": "环信 id",
    @SerializedName(value = "huanxin_id", alternate = ["huanxinId", "hx_id", "hxId"])
    var huanxin_id: String = ""

    @SerializedName(value = "hx_user_id", alternate = ["hxUserId"])
    var hx_user_id: String = ""

    @SerializedName(value = "hx_username", alternate = ["hxUsername", "hx_user_name", "hxUserName"])
    var hx_username: String = ""

    @SerializedName(value = "easemob_username", alternate = ["easemobUsername", "easemob_user_name"])
    var easemob_username: String = ""

    @SerializedName(value = "im_username", alternate = ["imUsername", "im_user_name"])
    var im_username: String = ""

    @SerializedName(value = "im_user_id", alternate = ["imUserId"])
    var im_user_id: String = ""

    var username: String = ""
    var user_name: String = ""

    val nickName: String
        get() {
            // Uses nick_name when it is not blank, otherwise name.
            val displayName = listOf(nick_name, name).firstOrNull { it.isNotBlank() }.orEmpty()
            return when {
                displayName.isBlank() -> profession
                // For example, name "Wang" with profession "主任" gives "Wang主任", but "Wang主任" stays
                // unchanged. When both names are blank, only the profession is returned.
                profession.isBlank() || displayName.endsWith(profession) -> displayName
                else -> displayName + profession
            }
        }

    fun matchesImUserName(userName: String): Boolean {
        val normalizedInput = normalizeImUserName(userName)
        // Blank or null-like input never matches, and empty fields are never added as candidates,
        // so two empty values cannot count as a match.
        if (normalizedInput.isEmpty()) return false
        return buildImUserNameCandidates().contains(normalizedInput)
    }

    private fun buildImUserNameCandidates(): Set<String> {
        val candidates = linkedSetOf<String>()
        // Only these fields are tried; the order does not change the result, because the set is
        // used only for membership.
        listOf(uuid, huanxin_id, hx_user_id, hx_username, easemob_username, im_username, im_user_id, username, user_name, id)
            .forEach { addImUserNameCandidates(candidates, it) }
        return candidates
    }

    // Adds the normalized value plus its variant with the IM prefix stripped, or with every IM prefix added.
    private fun addImUserNameCandidates(candidates: MutableSet<String>, rawValue: String?) {
        val normalized = normalizeImUserName(rawValue)
        if (normalized.isEmpty()) return
        candidates += normalized
        // At most one prefix is stripped, the first one in list order. "hxdoctor_abc" yields
        // itself and "abc", while "abc" yields "abc", "hxcare_abc", "hxdoctor_abc" and
        // "hxadmin_abc".
        val matchedPrefix = IM_PREFIXES.firstOrNull { normalized.startsWith(it) }
        if (matchedPrefix != null) {
            val stripped = normalized.removePrefix(matchedPrefix)
            // A value that is exactly a prefix adds only itself.
            if (stripped.isNotEmpty()) candidates += stripped
        } else {
            IM_PREFIXES.forEach { prefix ->
                candidates += prefix + normalized
            }
        }
    }

    companion object {
        private val IM_PREFIXES = listOf("hxcare_", "hxdoctor_", "hxadmin_")

        /**
         * Trims and lowercases the value, and turns null into "", so comparisons ignore case and
         * surrounding spaces.
         */
        fun normalizeImUserName(value: String?): String {
            return value?.trim()?.lowercase().orEmpty()
        }
    }
}
