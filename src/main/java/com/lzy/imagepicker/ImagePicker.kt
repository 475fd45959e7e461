/*
 * Holds one shared ImagePicker whose image loader draws the picker's folder covers and thumbnails
 * through Glide. getInstance creates the instance lazily on first use and returns the same one
 * afterwards.
 */
package com.lzy.imagepicker

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The image picker's shared setup; its image loader draws the folder covers and thumbnails.
 */
class ImagePicker private constructor() {

    /**
     * A single loader per picker; it holds no state, so sharing it is enough.
     */
    val imageLoader: ImageLoader = ImageLoader()

    /**
     * Loads images through Glide.
     */
    class ImageLoader {
        /**
         * Shows a local image path or URL, decoded at width x height and centre-cropped into the
         * view; nothing is loaded for an activity that is already gone.
         */
        fun displayImage(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int) {
            // Glide cannot start a load for a destroyed activity, so a finishing or destroyed
            // activity gets nothing.
            if (activity.isFinishing || activity.isDestroyed) return
            Glide.with(imageView)
                .load(path)
                .override(width, height)
                .centerCrop()
                .into(imageView)
        }
    }

    companion object {
        /**
         * Created lazily on the first getInstance call and synchronized by the lazy delegate.
         */
        private val shared by lazy { ImagePicker() }

        @JvmStatic
        fun getInstance(): ImagePicker = shared
    }
}
