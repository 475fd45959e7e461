package com.lzy.imagepicker.bean

import java.io.Serializable

/**
 * A folder of pictures in the picker's folder list: its name, the picture shown as its cover, and
 * all its pictures.
 */
class ImageFolder(
    var name: String = "",
    var cover: ImageItem = ImageItem(),
    var images: ArrayList<ImageItem> = arrayListOf()
) : Serializable
