package com.app.kangaroo.bean

import com.luck.picture.lib.entity.LocalMedia

class VideoBean(
    var type:Int = 0,
    var imageItem: LocalMedia? = null,

    ) {


    private  var netString: String? = null

    fun getNetString():String?{
        return  netString
    }

    fun setNetString(netString: String?){
        this.netString = netString
    }

    /**
     * Prefers the uploaded URL, then realPath, then path; throws if no URL is set and imageItem is
     * null.
     */
    fun getImageUrl() : String {
        if (netString != null && netString!!.isNotEmpty()){
            return netString!!
        }
        if (imageItem!!.realPath != null) {
            return imageItem!!.realPath
        }
        return imageItem!!.path
    }

}
