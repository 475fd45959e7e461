/*
 * Serializable holder of three per-user numbers, each kept as a String.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class UserRightsBean (  var im_qa_number:String,
                        var door_service_number:String,
                        var assessment_number:String
):Serializable
