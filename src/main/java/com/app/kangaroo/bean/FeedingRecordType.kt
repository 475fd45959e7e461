/*
 * Kinds of record: breast milk, formula and bowel movement.
 */
package com.app.kangaroo.bean

// 喂养记录类型
enum class FeedingRecordType {
    BREAST,
    FORMULA,
    POOP // 大便类型
}
