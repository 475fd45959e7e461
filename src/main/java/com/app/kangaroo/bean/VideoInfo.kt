/*
 * Serializable pair of a video URL and its cover image, both empty by default.
 */
package com.app.kangaroo.bean

import java.io.Serializable

class VideoInfo :Serializable{
    var url = ""
    var cover_img = ""
}
