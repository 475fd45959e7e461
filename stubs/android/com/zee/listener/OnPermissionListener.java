// Stand-in for the unserved com.zee library's permission result callback.
package com.zee.listener;

import java.util.List;

public interface OnPermissionListener {
    /**
     * @param forbidPermissionList  the permissions not granted (empty when all were granted)
     * @param explainPermissionList those of them whose refusal can still be explained and asked again
     */
    void onPerMission(List<String> forbidPermissionList, List<String> explainPermissionList);
}
