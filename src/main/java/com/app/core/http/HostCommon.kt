/*
 * Keeps the base URLs for the web, shop API, main API, upload and voice socket endpoints as
 * mutable companion fields.
 */
package com.app.core.http

class HostCommon {

    companion object{

        //线上
        var HOST_PATH =  "https://h5.service.example"
        var HOST_PATH_API =  "https://mall-api.service.example/"
        var HOST_PATH_H5 =  "https://mall-h5.service.example"
        var HOST_TAOTAL_PATH ="https://api.service.example/"
        var HOST_UPLOAD_PATH = "https://api.upload-service.example/upload/upload"
        var HOST_VOICE_WS_PATH = "wss://voice.app.example/ws/voice/"
    }

}
