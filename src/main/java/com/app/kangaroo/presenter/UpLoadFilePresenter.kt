/*
 * Uploads local media files to the upload host, using a bearer token read from shared preferences
 * and a loading dialog that shows percentage progress. Pictures go in one multipart request, and
 * its parsed result bean is posted. Videos go one request per file. The first result entry of each
 * success is joined with commas, and the string is posted under "video" once the number of ended
 * requests reaches the number of type-0 items.
 */
package com.app.kangaroo.presenter

import com.app.core.http.HostCommon
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.bean.UpLoadPicResult
import com.app.kangaroo.bean.VideoBean
import com.google.gson.Gson
import com.zee.dialog.LoadingDialog
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.showToastShort
import com.zee.http.MyOk
import com.zee.http.bean.UploadFileParams
import com.zee.http.request.UploadingFileCallBackListener
import com.zee.log.ZLog
import java.io.File

object UpLoadFilePresenter {

    // 批量上传图片
    fun upLoadingPicture(pictureList: ArrayList<VideoBean>) {
        ZLog.i("提交参数--->>$pictureList")
        val params = UploadFileParams()
        // The dialog is created here but shown only when the request starts.
        val loadingDialog = LoadingDialog.newLoadDialog().setLoadingTxt("上传图片中")
        // The index counts every item, so skipped items leave gaps: types [0,1,0] give keys
        // "file0" and "file2".
        for ((index, item) in pictureList.withIndex()) {
            if (item.type == 0) {//如果是上传进来的一个文件路径，则上传
                // If no item has type 0, the request is still sent with no files attached.
                params.upLoadFile("file$index", File(item.imageUrl));
            }
        }
        MyOk.uploadFile(HostCommon.HOST_UPLOAD_PATH)
            .addHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString("access_token"))
            .setUploadFileParams(params)
            .execute(object : UploadingFileCallBackListener() {
                override fun onStart() {
                    loadingDialog.showCurActivity()
                }

                override fun onUploadProgress(
                    progress: Float,
                    currentSize: Long,
                    totalSize: Long,
                    networkSpeed: Long
                ) {
                    // Progress is a fraction scaled to a percentage with one decimal, so 0.4567
                    // shows "45.7". The formatting uses the default locale.
                    val format = String.format("%.1f", progress * 100)
                    loadingDialog.updateText("上传:$format%")
                }

                override fun onUploadSuccess(data: String) {
                    val bean = Gson().fromJson(data, UpLoadPicResult::class.java)
                    // On failure only the first message is shown, and nothing appears if messages
                    // or its first entry is null.
                    if (bean.success) {
                        eventBusPost(bean)
                    } else {
                        if (bean.messages != null) {
                            if (bean.messages!![0] != null) {
                                showToastShort(bean.messages!![0].Message)
                            }
                        }
                    }
                }

                override fun onEnd() {
                    loadingDialog.dismiss()
                }

                // Errors are only logged, and no event is posted for them.
                override fun onError(e: Exception) {
                    super.onError(e)
                    ZLog.exception(e)
                }
            });
    }

    // 批量上传视频
    fun upLoadingVideos(videsList: ArrayList<VideoBean>) {
        var finished = 0
        // Only type-0 items are uploaded, so this is the target count for onEnd. If it is zero, no
        // request starts and "video" is never posted.
        val total = videsList.count { it.type == 0 }
        val sb: StringBuilder = StringBuilder()
        val loadingDialog = LoadingDialog.newLoadDialog().setLoadingTxt("上传视频中")
        // The dialog is shown up front because several requests share it, and none of them shows
        // it in onStart.
        loadingDialog.showCurActivity()
        // Requests run concurrently and share sb, so upload results are appended in completion
        // order, not list order.
        for ((_, item) in videsList.withIndex()) {
            if (item.type == 0) {//如果是上传进来的一个文件路径，则上传
                val params = UploadFileParams()
                // Every video request carries type=1.
                params.put("type", 1)
                // Each request carries exactly one file, so the key "file" never repeats within a
                // request.
                params.upLoadFile("file", File(item.imageUrl));
                MyOk.uploadFile(HostCommon.HOST_UPLOAD_PATH)
                    .addHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString("access_token"))
                    .setUploadFileParams(params)
                    .execute(object : UploadingFileCallBackListener() {
                        override fun onUploadSuccess(data: String) {
                            val bean = Gson().fromJson(data, UpLoadPicResult::class.java)
                            if (bean.success) {
                                // Only the first returned entry is kept, and failed uploads add
                                // nothing, so the string can hold fewer entries than total.
                                sb.append(bean.result[0])
                                sb.append(",")
                            }
                        }

                        override fun onUploadProgress(
                            progress: Float,
                            currentSize: Long,
                            totalSize: Long,
                            networkSpeed: Long
                        ) {
                            val format = String.format("%.1f", progress * 100)
                            // All requests write to the same dialog text, so the percentage shown
                            // belongs to whichever request reported last.
                            loadingDialog.updateText("上传:$format%")
                        }

                        override fun onEnd() {
                            // Dismisses and posts once every started upload has ended,
                            // whether it succeeded or failed.
                            finished++
                            if (finished == total) {
                                loadingDialog.dismiss()
                                // A non-empty result ends with a comma, so two successes "a" and
                                // "b" post "a,b,". If every upload failed, the posted string is
                                // empty.
                                eventBusPost(sb.toString(), "video")
                            }
                        }

                        override fun onError(e: Exception) {
                            super.onError(e)
                            ZLog.exception(e)
                        }
                    });
            }
        }
    }
}
