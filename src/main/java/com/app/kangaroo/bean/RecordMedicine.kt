package com.app.kangaroo.bean

import java.io.Serializable

/**
 * 记录药物使用见笑模型
 * @ClassName:      RecordMedicine
 * @param input 药品名
 * @param input_more 备注
 */
data class RecordMedicine(var input: String, var input_more: String) : Serializable
