/*
 * Sends one request to the DNS server's API and turns the reply into an ApiResponse, or into an
 * unchecked exception for an I/O error, a body that isn't JSON, or a status other than ok. The
 * network call blocks the calling thread, so callers such as the dashboard refresh run it on an
 * I/O dispatcher. The load helpers either reuse request for the session or run a ServerDataLoader
 * directly and return its result.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls the DNS server's HTTP API. Every call carries the API token as the token query parameter;
 * a reply whose status is not "ok" fails with the server's error message.
 */
public final class ApiClient {
    public static ApiResponse request(String baseUrl, String token, String path, Map<String, String> params) {
        // The token always comes first in the query string. Every further parameter is appended as
        // &key=value, with key and value URL-encoded as UTF-8.
        StringBuilder url = new StringBuilder(baseUrl).append(path).append("?token=").append(encode(token));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            url.append('&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            // The method is taken from the map only when the map is an HttpMethod. Any other map,
            // such as the singleton map of the blocking toggle, is sent as GET.
            connection.setRequestMethod(params instanceof HttpMethod ? ((HttpMethod) params).method : "GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // Replies with status 400 and above are read from the error stream, which may be null.
            // In that case the body stays empty, fails to parse, and yields "HTTP <code> from
            // <path>".
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(body);
                in.close();
            }
            JSONObject json;
            try {
                json = new JSONObject(body.toString("UTF-8"));
            } catch (JSONException e) {
                throw new IllegalStateException("HTTP " + code + " from " + path);
            }
            String status = json.optString("status");
            if (!status.equals("ok")) {
                // The server's errorMessage is preferred. A reply with no status field reads as an
                // empty string, so it fails here too.
                throw new IllegalStateException(json.optString("errorMessage", "Server replied " + status));
            }
            return new ApiResponse(json);
        } catch (IOException e) {
            // The message is the IOException's toString, so the exception class name is kept for
            // the status line.
            throw new UncheckedIOException(e.toString(), e);
        }
    }

    public static PlatformSettings loadPlatformSettings(String baseUrl, String token) {
        PlatformSettings counters = (PlatformSettings) new ServerDataLoader(baseUrl, token, null, (byte) 2).invokeSuspend(Unit.INSTANCE);
        // A null result from the loader falls back to zero counters, so callers always get an
        // object.
        return counters != null ? counters : new PlatformSettings(0, 0, 0, 0);
    }

    public static ApiResponse loadApiResponse(String baseUrl, String token) {
        return request(baseUrl, token, "/api/user/session/get", HttpMethod.NONE);
    }

    public static UpdateStatus loadVersionDetails(String baseUrl, String token, String version) {
        return (UpdateStatus) new ServerDataLoader(baseUrl, token, version, null).invokeSuspend(Unit.INSTANCE);
    }

    private static String encode(Object value) {
        // String.valueOf turns a null into the text null before encoding.
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
