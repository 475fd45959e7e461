// Stand-in for the unserved com.zee library's upload callbacks (all called on the main thread).
package com.zee.http.request;

import android.util.Log;

public abstract class UploadingFileCallBackListener {

    public UploadingFileCallBackListener() {
    }

    public void onStart() {
    }

    /**
     * @param progress     the part sent, 0..1
     * @param currentSize  bytes sent
     * @param totalSize    bytes of the whole body (-1 when unknown)
     * @param networkSpeed bytes per second since the start
     */
    public void onUploadProgress(float progress, long currentSize, long totalSize, long networkSpeed) {
    }

    /** The response body of a successful (2xx) upload. */
    public abstract void onUploadSuccess(String data);

    /** Called last, after success or error. */
    public void onEnd() {
    }

    public void onError(Exception e) {
        Log.e("MyOk", "upload failed", e);
    }
}
