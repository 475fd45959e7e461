package com.app.core.bean

import android.widget.ImageView
import com.app.core.utils.ImageUtils

/**
 * 加载图片
 * @receiver ImageView
 * @param path String
 * @return ImageView
 */
fun ImageView.showImage(path: String):ImageView{
    // Returns the same view, so calls can be chained.
    ImageUtils.loadImage(this, path)
    return this
}
