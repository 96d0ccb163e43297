package app.ui;

import org.json.JSONObject;

/**
 * One reply of the server's HTTP API: the whole JSON object, with its status and response.
 */
public final class ApiResponse {
    public final JSONObject json;

    public ApiResponse() {
        this(new JSONObject());
    }

    public ApiResponse(JSONObject json) {
        this.json = json;
    }
}
