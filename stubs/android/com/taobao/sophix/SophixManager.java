// Stand-in for the unserved Aliyun Sophix hotfix SDK: com.taobao.sophix.SophixManager, the patch manager (no patch server exists: no patch is ever loaded).
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

/** Takes the app's settings; asked for a new patch it reports through the load-status listener that there is none. */
public final class SophixManager {
    /** Status code: the server has no new patch. */
    private static final int CODE_REQ_NOUPDATE = 6;
    private static final SophixManager INSTANCE = new SophixManager();

    private String appVersion;
    private boolean initialized;
    private PatchLoadStatusListener statusListener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** The application the patches would apply to; no patch is ever applied. */
    public SophixManager setContext(Application context) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** The id, app secret and RSA key of the patch service; there is no service to use them with. */
    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    /** Debug mode of the patch service; there is no service to debug. */
    public SophixManager setEnableDebug(boolean debug) {
        return this;
    }

    /** Full logging of the patch service; there is no service to log. */
    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        statusListener = listener;
        return this;
    }

    /** No patch has been downloaded before, so there is nothing to load here. */
    public void initialize() {
        initialized = true;
    }

    /** Asks for a new patch: there is none, and the listener is told so. */
    public void queryAndLoadNewPatch() {
        // The listener is told at once, on the calling thread and before this returns, unlike the
        // SDK, which asks its server and reports to the listener later.
        if (statusListener != null) {
            statusListener.onLoad(0, CODE_REQ_NOUPDATE,
                    "no new patch for version " + appVersion + (initialized ? "" : " (not initialized)"), 0);
        }
    }
}
