/*
 * Every load first checks the context with ActivityCompatHelper.assertValidRequest and then sends
 * a Glide request tied to that context, sized for its use: full size or capped for the preview,
 * fixed squares for grid cells and folder covers. The pause and resume calls act on all pending
 * requests of the same context.
 */
package com.app.kangaroo.presenter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector image engine backed by Glide: the album grid, the folder covers and the preview
 * all load through it.
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * Preview: the image at its full size.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide refuses requests for a destroyed activity, so such requests are dropped.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview of a large image, decoded at most at maxWidth x maxHeight.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // override caps the decoded size, so a very large picture is downsampled to fit maxWidth
        // by maxHeight rather than decoded in full.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    /**
     * Folder cover in the album list: a small, centre-cropped thumbnail with rounded corners.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // The 180-pixel target times sizeMultiplier 0.5 decodes covers at about 90 by 90 pixels;
        // the centre crop runs before the rounding, so the 8-pixel corners cut the square.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(COVER_SIZE, COVER_SIZE)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(COVER_RADIUS))
            .into(imageView)
    }

    /**
     * Grid cell of the picker: a centre-cropped thumbnail.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid cells decode at 200 by 200 pixels and are cropped to fill, whatever size the cell
        // has.
        Glide.with(context)
            .load(url)
            .override(GRID_SIZE, GRID_SIZE)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Called while the grid flings, so thumbnails are not decoded for cells that fly past.
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }

    companion object {
        private const val COVER_SIZE = 180
        private const val COVER_RADIUS = 8
        private const val GRID_SIZE = 200

        /**
         * Built on first use; lazy's default mode is synchronized, so concurrent first calls still
         * get one instance.
         */
        private val instance by lazy { GlideEngine() }

        /**
         * The engine keeps no state, so every picker shares one instance.
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
