/*
 * Empty open Serializable base class that bean classes can extend.
 */
package com.app.kangaroo.bean

import java.io.Serializable

open class BaseBean : Serializable
