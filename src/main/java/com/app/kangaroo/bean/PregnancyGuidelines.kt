package com.app.kangaroo.bean

/**
 * Describes one week; every field defaults to an empty string.
 */
class PregnancyGuidelines {
    var id: String = "" //这一周的guid
    var period: String = "" //几周的周期描述
    var baby_state: String = "" //这周的胎儿发育指标
    var mother_state: String = "" //这周的母亲身体指标
    var nutrition: String = "" //这周的营养指标
}
