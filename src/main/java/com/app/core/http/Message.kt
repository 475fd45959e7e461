package com.app.core.http

/**
 * The "errors" object of a failed API response: an error code (20101 and 20102 mean the login has
 * expired) and a message for the user.
 */
class Message(
    var code: Int = 0,
    var message: String = ""
)
