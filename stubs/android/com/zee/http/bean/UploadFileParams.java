// Stand-in for the unserved com.zee library's upload parameters: the files and values of a multipart POST.
package com.zee.http.bean;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UploadFileParams {

    private final Map<String, File> mFiles = new LinkedHashMap<>();
    private final Map<String, String> mValues = new LinkedHashMap<>();

    public UploadFileParams() {
    }

    /** A file part under this field name. */
    public void upLoadFile(String key, File file) {
        mFiles.put(key, file);
    }

    /** A text part under this field name. */
    public void put(String key, Object value) {
        mValues.put(key, String.valueOf(value));
    }

    public Map<String, File> getFiles() {
        return mFiles;
    }

    public Map<String, String> getValues() {
        return mValues;
    }
}
