// Stand-in for the unserved Easemob IM SDK: com.hyphenate.EMValueCallBack, a callback that gets a value.
package com.hyphenate;

/** Told the value an IM call produced, or why it failed. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
