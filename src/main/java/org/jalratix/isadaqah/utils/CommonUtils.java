package org.jalratix.isadaqah.utils;

import android.util.Log;

import java.util.Map;

public class CommonUtils {

    /**
     * The boundary that the payment request names in its Content-Type header.
     */
    private static final String BOUNDARY = "s2retfgsGSRFsERFGHfg";

    /**
     * Builds a multipart/form-data body with one part per entry, e.g. name=Ann gives a part with
     * Content-Disposition: form-data; name="name" and the value Ann.
     */
    public static String createPostBody(Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.append("--").append(BOUNDARY).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"\r\n\r\n")
                    .append(entry.getValue()).append("\r\n");
        }
        body.append("--").append(BOUNDARY).append("--\r\n");
        return body.toString();
    }

    public static void showLog(String tag, String message) {
        Log.d(tag, message);
    }
}
