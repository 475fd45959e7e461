package com.lzy.imagepicker.bean

import java.io.Serializable

/**
 * One picture on the device, by its file path.
 */
class ImageItem(
    var path: String = ""
) : Serializable
