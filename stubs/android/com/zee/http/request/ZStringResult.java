// Stand-in for the unserved com.zee library's string response callback with readers of the JSON envelope.
package com.zee.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks of one ZxRequest. onStart, onError and onEnd run on the main thread; the response
 * body goes to onSuccessAsyncThread on the network thread, where the opt* helpers read the
 * response's JSON object (the envelope {success, status, result, errors}).
 */
public abstract class ZStringResult {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JSONObject mJson = new JSONObject();

    /** Whether the answer's envelope reports success ("success" true or "status" 200); set before onSuccessAsyncThread. */
    public boolean isSuccess;

    public ZStringResult() {
    }

    /** The response body; runs off the main thread (use runOnUiThread for views). */
    public abstract void onSuccessAsyncThread(String data);

    public void onStart() {
    }

    /** Called last, after the response or the error. */
    public void onEnd() {
    }

    /** The request failed (no answer, an HTTP error without a JSON body, or a failure in onSuccessAsyncThread). */
    public void onError(Exception e) {
        Log.e("MyOk", "request failed", e);
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** Parses the body and hands it to onSuccessAsyncThread (called by ZxRequest). */
    void deliver(String body) {
        try {
            mJson = new JSONObject(body);
        } catch (JSONException e) {
            mJson = new JSONObject();
        }
        isSuccess = mJson.optBoolean("success") || mJson.optInt("status") == 200;
        onSuccessAsyncThread(body);
    }

    public boolean optBoolean(String key) {
        return mJson.optBoolean(key);
    }

    public int optInt(String key) {
        return mJson.optInt(key);
    }

    /** The value as text (objects and arrays as JSON text); "" when absent or null. */
    public String optString(String key) {
        Object value = mJson.opt(key);
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }

    /** The object under key; an empty object when absent or not an object. */
    public JSONObject optJSONObject(String key) {
        JSONObject value = mJson.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    /** The value under key read as cls with Gson; null when absent. */
    public <T> T optObject(String key, Class<T> cls) {
        Object value = mJson.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (cls == String.class) {
            return cls.cast(value.toString());
        }
        return GsonTools.GSON.fromJson(value.toString(), cls);
    }

    /**
     * With isList, the array under key as an ArrayList of cls; without, the one object under key
     * as a one-item list (the bus hands its item to subscribers that take the item's type).
     */
    public <T> List<T> optObject(String key, Class<T> cls, boolean isList) {
        if (isList) {
            return optList(key, cls);
        }
        ArrayList<T> one = new ArrayList<>();
        T value = optObject(key, cls);
        if (value != null) {
            one.add(value);
        }
        return one;
    }

    /** The array under key as an ArrayList of cls; empty when absent. */
    public <T> ArrayList<T> optList(String key, Class<T> cls) {
        Object value = mJson.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return new ArrayList<>();
        }
        return new ArrayList<>(GsonTools.getDataList(value.toString(), cls));
    }
}
