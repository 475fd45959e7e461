/*
 * The picked picture or pictures are copied through the ContentResolver, and the fragment's
 * onActivityResult is called directly with PictureSelector's own request code, standing in for a
 * crop screen. One picture goes to destinationUri itself; several go as new files into
 * destinationUri's folder, or the cache folder, and are listed in a JSON array.
 */
package com.app.kangaroo.presenter

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Crop step of the avatar picker. No cropping library is on the class path, so the chosen image is
 * handed back unchanged as the crop result: it is copied to the destination PictureSelector asks
 * for and reported to the picker the way a finished crop screen would, so the picker's result
 * callback runs as usual.
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = fragment.context?.contentResolver
        // With several pictures but no context, both branches fail, since the single-picture
        // branch also needs the resolver, and the error result is sent.
        if (dataSource.size > 1 && resolver != null) {
            // Several pictures: the picker expects a JSON array with one outPutPath per picture,
            // in selection order; an empty path keeps that picture uncropped.
            val dir = destinationUri.path?.let { File(it).parentFile } ?: fragment.requireContext().cacheDir
            val outputs = JSONArray()
            // File names join the current time with the index, so two pictures copied in the same
            // millisecond still differ, e.g. CROP_t_0.jpg and CROP_t_1.jpg.
            dataSource.forEachIndexed { index, source ->
                val target = File(dir, "CROP_${System.currentTimeMillis()}_$index.jpg")
                val copied = copy(resolver, toUri(source), Uri.fromFile(target))
                // A failed copy only blanks that picture's path; the others are still reported and
                // the result stays RESULT_OK.
                outputs.put(JSONObject().put("outPutPath", if (copied) target.absolutePath else ""))
            }
            val data = Intent().putExtra(MediaStore.EXTRA_OUTPUT, outputs.toString())
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        } else if (resolver != null && copy(resolver, srcUri, destinationUri)) {
            // One picture: the picker reads the cropped file from the "output" extra.
            val data = Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        } else {
            // Reported as a failed crop: the picker shows the message and keeps the selection open.
            val data = Intent().putExtra(Crop.EXTRA_ERROR, Throwable("图片处理失败"))
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data)
        }
    }

    /** The picker lists content and file URIs, or plain paths. */
    private fun toUri(source: String): Uri =
        if (source.contains("://")) Uri.parse(source) else Uri.fromFile(File(source))

    /**
     * Copies the source image to the destination; false when either side cannot be opened.
     */
    private fun copy(resolver: ContentResolver, srcUri: Uri, destinationUri: Uri): Boolean {
        return try {
            // Either stream can come back null; both cases return false, and use closes whichever
            // stream was opened.
            val input = resolver.openInputStream(srcUri) ?: return false
            input.use { source ->
                val out = resolver.openOutputStream(destinationUri) ?: return false
                out.use { target -> source.copyTo(target) }
            }
            true
        } catch (e: Exception) {
            // Any exception, such as a missing file or a denied permission, becomes false, so
            // onStartCrop sends the error result instead of crashing.
            false
        }
    }
}
