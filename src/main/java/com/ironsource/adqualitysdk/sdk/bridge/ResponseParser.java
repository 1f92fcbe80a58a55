/*
 * Builds a Response from an HttpURLConnection: a non-null body makes it a JSON POST, otherwise a
 * GET, and the response or error stream is read in full as UTF-8.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

// Runs one HTTP request on the calling (background) thread; null when it fails to complete.
final class ResponseParser {
    /**
     * Applies to connecting and to each read separately, so a whole request can take longer than
     * 10 seconds.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    // Posts the JSON body to the url.
    static Response parseResponse(JSONObject body, String url) {
        // A null body sends a GET, since the request method is then left at its default.
        return request(url, body != null ? body.toString() : null);
    }

    static Response fetch(String url) {
        return request(url, null);
    }

    static String extractBody(Response response) {
        return response.getJson();
    }

    private static Response request(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body.getBytes("UTF-8"));
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up read the error stream, so error bodies still come back; a
            // null stream becomes an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new Response(read(in), status, connection.getResponseMessage(), System.currentTimeMillis());
        } catch (IOException e) {
            // Malformed URLs, timeouts and network failures are all IOExceptions and end here as
            // null.
            return null;
        } finally {
            if (connection != null) {
                // Runs on success and failure alike, after the body has been read.
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever charset the server declared.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
