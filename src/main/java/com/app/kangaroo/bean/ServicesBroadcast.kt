/*
 * Serializable wrapper carrying a list of strings in its result field.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class ServicesBroadcast(var result: List<String>) : Serializable
