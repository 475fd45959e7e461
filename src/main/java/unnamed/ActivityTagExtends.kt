/*
 * Top-level helpers that open a screen by activity tag and module through Z1RouterUtils,
 * optionally passing a Bundle.
 */
package unnamed

import android.os.Bundle
import com.zee.adapter.LetsGoAdapter
import com.zee.utils.Z1RouterUtils

fun startActivityTag(activityTag: String, module: String = ""){
    // Passes a null bundle, so no extras are attached.
    startActivityTag(activityTag,module,null)
}

fun startActivityTag(activityTag: String, module: String = "",bundle: Bundle?=null){
    Z1RouterUtils.startActivity(activityTag, module).putBundle(bundle).letsGo(LetsGoAdapter())
}
