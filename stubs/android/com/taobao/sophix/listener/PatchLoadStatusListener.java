// Stand-in for the unserved Aliyun Sophix hotfix SDK: com.taobao.sophix.listener.PatchLoadStatusListener, told how loading a patch went.
package com.taobao.sophix.listener;

/** Told the outcome of a patch load: mode, status code, a message and the patch version handled. */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
