/*
 * Wraps one video item that is either a remote URL or a picked LocalMedia file.
 */
package com.app.kangaroo.bean

import com.luck.picture.lib.entity.LocalMedia

class VideoBean(
    var type:Int = 0,
    var imageItem: LocalMedia? = null,

    ) {


    var netString: String? = null

    /**
     * Prefers a non-empty netString, then realPath, then path, so imageItem must be set whenever
     * netString is null or empty.
     */
    val imageUrl: String get() {
        if (netString != null && netString!!.isNotEmpty()){
            return netString!!
        }
        if (imageItem!!.realPath != null) {
            return imageItem!!.realPath
        }
        return imageItem!!.path
    }

}
