// Stand-in for the unserved com.zee library's file helpers.
package com.zee.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileUtil {

    private FileUtil() {
    }

    /** The UTF-8 text of an asset of the application; "" when it cannot be read. */
    public static String getAssetsString(String path) {
        try (InputStream in = UIUtils.getApplication().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            android.util.Log.w("FileUtil", "asset " + path + " not readable: " + e);
            return "";
        }
    }
}
