// Stand-in for the unserved Easemob IM SDK: com.hyphenate.EMCallBack, the result callback of an IM call.
package com.hyphenate;

/** Told how an IM call (a login, a message send) ended. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
