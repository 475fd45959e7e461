// Stand-in for the unserved com.zee library's request builder: one HTTP call over okhttp.
package com.zee.http.request;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zee.http.bean.UploadFileParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One request. Params travel by method: for GET and DELETE in the query string (added to any
 * query the URL has), for POST and PATCH as an application/x-www-form-urlencoded body. The method
 * called last wins and params accumulate (get(map).patch() sends a PATCH with the map in its body;
 * putParams adds more). Values are sent as text (collections and maps as JSON); null values are
 * left out. addHeaders replaces a header of the same name.
 * execute(ZStringResult) hands the body of the answer to onSuccessAsyncThread when it is 2xx or
 * a JSON object (the envelope of an error); otherwise onError. execute(UploadingFileCallBackListener)
 * sends the UploadFileParams as a multipart/form-data POST, reporting progress.
 */
public class ZxRequest {

    private static final String TAG = "ZxRequest";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private final String mUrl;
    private String mMethod = "GET";
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private boolean mShowLog;
    private String mLogTag = TAG;
    private UploadFileParams mUploadParams;

    public ZxRequest(String url) {
        mUrl = url;
    }

    public ZxRequest addHeaders(String name, String value) {
        if (name != null && value != null) {
            mHeaders.put(name, value);
        }
        return this;
    }

    /** Logs the request and its answer under tag when show is true. */
    public ZxRequest showLog(boolean show, String tag) {
        mShowLog = show;
        if (tag != null && !tag.isEmpty()) {
            mLogTag = tag;
        }
        return this;
    }

    public ZxRequest get() {
        return method("GET", null);
    }

    public ZxRequest get(Map<String, ?> params) {
        return method("GET", params);
    }

    public ZxRequest post() {
        return method("POST", null);
    }

    public ZxRequest post(Map<String, ?> params) {
        return method("POST", params);
    }

    public ZxRequest delete() {
        return method("DELETE", null);
    }

    public ZxRequest delete(Map<String, ?> params) {
        return method("DELETE", params);
    }

    public ZxRequest patch() {
        return method("PATCH", null);
    }

    public ZxRequest putParams(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    mParams.put(e.getKey(), text(e.getValue()));
                }
            }
        }
        return this;
    }

    public ZxRequest setUploadFileParams(UploadFileParams params) {
        mUploadParams = params;
        return this;
    }

    private ZxRequest method(String method, Map<String, ?> params) {
        mMethod = method;
        return putParams(params);
    }

    private static String text(Object value) {
        if (value instanceof Collection || value instanceof Map || value.getClass().isArray()) {
            return GsonTools.GSON.toJson(value);
        }
        return String.valueOf(value);
    }

    private Request.Builder builder() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> h : mHeaders.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        return builder;
    }

    private Request build() {
        Request.Builder builder = builder();
        if ("GET".equals(mMethod) || "DELETE".equals(mMethod)) {
            HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
            for (Map.Entry<String, String> p : mParams.entrySet()) {
                url.addQueryParameter(p.getKey(), p.getValue());
            }
            return builder.url(url.build()).method(mMethod, null).build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : mParams.entrySet()) {
            form.add(p.getKey(), p.getValue());
        }
        return builder.url(mUrl).method(mMethod, form.build()).build();
    }

    public void execute(ZStringResult result) {
        onMain(result::onStart);
        Request request;
        try {
            request = build();
        } catch (IllegalArgumentException e) {
            fail(result, e);
            return;
        }
        if (mShowLog) {
            Log.i(mLogTag, mMethod + " " + request.url() + " params=" + mParams);
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(result, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    fail(result, e);
                    return;
                } finally {
                    response.close();
                }
                if (mShowLog) {
                    Log.i(mLogTag, response.code() + " " + request.url() + " -> " + body);
                }
                if (!response.isSuccessful() && !body.trim().startsWith("{")) {
                    fail(result, new IOException("HTTP " + response.code() + " for " + request.url()));
                    return;
                }
                try {
                    result.deliver(body);
                } catch (Exception e) {
                    fail(result, e);
                    return;
                }
                onMain(result::onEnd);
            }
        });
    }

    private void fail(ZStringResult result, Exception e) {
        if (mShowLog) {
            Log.w(mLogTag, mMethod + " " + mUrl + " failed: " + e);
        }
        onMain(() -> {
            result.onError(e);
            result.onEnd();
        });
    }

    /** Sends the UploadFileParams as a multipart/form-data POST; every callback runs on the main thread. */
    public void execute(UploadingFileCallBackListener listener) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (mUploadParams != null) {
            for (Map.Entry<String, String> v : mUploadParams.getValues().entrySet()) {
                multipart.addFormDataPart(v.getKey(), v.getValue());
            }
            for (Map.Entry<String, File> f : mUploadParams.getFiles().entrySet()) {
                File file = f.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(f.getKey(), file.getName(), RequestBody.create(file, mediaType));
            }
        }
        for (Map.Entry<String, String> p : mParams.entrySet()) {
            multipart.addFormDataPart(p.getKey(), p.getValue());
        }
        onMain(listener::onStart);
        Request request;
        try {
            request = builder().url(mUrl).post(new ProgressBody(multipart.build(), listener)).build();
        } catch (IllegalArgumentException | IllegalStateException e) {
            onMain(() -> {
                listener.onError(e);
                listener.onEnd();
            });
            return;
        }
        if (mShowLog) {
            Log.i(mLogTag, "UPLOAD " + request.url());
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> {
                    listener.onError(e);
                    listener.onEnd();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    boolean ok = response.isSuccessful();
                    int code = response.code();
                    onMain(() -> {
                        if (ok) {
                            listener.onUploadSuccess(body);
                        } else {
                            listener.onError(new IOException("HTTP " + code + " for " + mUrl));
                        }
                        listener.onEnd();
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    /** A body that reports the bytes written (at most every 100 ms, and at the end). */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody mDelegate;
        private final UploadingFileCallBackListener mListener;

        ProgressBody(RequestBody delegate, UploadingFileCallBackListener listener) {
            mDelegate = delegate;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = SystemClock.elapsedRealtime();
            ForwardingSink counting = new ForwardingSink(sink) {
                long written;
                long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 100 || written == total) {
                        lastReport = now;
                        long sent = written;
                        long elapsed = Math.max(1, now - start);
                        float progress = total > 0 ? (float) sent / total : 0f;
                        onMain(() -> mListener.onUploadProgress(progress, sent, total, sent * 1000 / elapsed));
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            mDelegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
