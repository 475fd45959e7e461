// Stand-in for the unserved com.zee library's Gson helpers.
package com.zee.http.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class GsonTools {

    static final Gson GSON = new Gson();

    private GsonTools() {
    }

    /** The JSON read as one cls, or as an ArrayList of cls when isList; blank JSON gives null / an empty list. */
    public static Object getObject(String json, Class<?> cls, boolean isList) {
        if (isList) {
            return getDataList(json, cls);
        }
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        if (cls == String.class) {
            return json;
        }
        return GSON.fromJson(json, cls);
    }

    /** The JSON array read as an ArrayList of cls; blank JSON gives an empty list. */
    public static <T> List<T> getDataList(String json, Class<T> cls) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        return list != null ? list : new ArrayList<>();
    }
}
