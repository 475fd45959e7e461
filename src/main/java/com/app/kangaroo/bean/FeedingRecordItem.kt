package com.app.kangaroo.bean

/**
 * Value for breastfeeding directly rather than from a bottle.
 */
const val BREAST_METHOD_DIRECT = 0

const val BREAST_METHOD_BOTTLE = 1
