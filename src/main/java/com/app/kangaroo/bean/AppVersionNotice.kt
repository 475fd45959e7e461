package com.app.kangaroo.bean

import java.io.Serializable

/**
 * Serializable description of an available app update; every field has a default, so a partial
 * payload still builds an instance.
 */
data class AppVersionNotice(
    var has_update: Boolean = false,
    var force_update: Boolean = false,
    var platform: String = "",
    var version_name: String = "",
    var version_code: Int = 0,
    var title: String = "",
    var content: String = "",
    var download_url: String = "",
    var store_url: String = "",
    var publish_time: String = ""
) : Serializable {
    /**
     * Returns store_url when download_url is empty or whitespace; if both are blank, the blank
     * store_url is returned.
     */
    fun downloadUrl(): String = download_url.ifBlank { store_url }
}
