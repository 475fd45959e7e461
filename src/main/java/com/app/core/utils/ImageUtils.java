/*
 * Loads an image path into an ImageView with Glide, using the application context, caching source
 * data on disk and showing it without the default animation.
 */
package com.app.core.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zee.utils.UIUtils;

public class ImageUtils {

    public static void loadImage(ImageView imageView, String path) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate();
        Glide.with(UIUtils.getApplication()).load(path).apply(requestOptions).into(imageView);
    }

}
