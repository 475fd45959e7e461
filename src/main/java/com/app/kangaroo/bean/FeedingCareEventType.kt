/*
 * Kinds of event a FeedingCareEventRecord can hold.
 */
package com.app.kangaroo.bean

enum class FeedingCareEventType {
    BREAST,
    FORMULA,
    BOWEL
}
