// Stand-in for the unserved com.zee library's HTTP entry point (requests over okhttp, see ZxRequest).
package com.zee.http;

import com.zee.http.request.ZxRequest;

/**
 * Requests over okhttp. Params go in the query string for GET and DELETE and in an
 * application/x-www-form-urlencoded body for POST and PATCH; uploads are multipart/form-data POSTs.
 * The JSON answer goes to ZStringResult (see ZxRequest).
 */
public final class MyOk {

    private MyOk() {
    }

    /**
     * A request to url. The method call picks the HTTP method and its params: GET and DELETE send
     * them in the query string, POST and PATCH as an application/x-www-form-urlencoded body.
     */
    public static ZxRequest load(String url) {
        return new ZxRequest(url);
    }

    /** A multipart/form-data POST of the UploadFileParams' files and values to url. */
    public static ZxRequest uploadFile(String url) {
        return new ZxRequest(url);
    }
}
