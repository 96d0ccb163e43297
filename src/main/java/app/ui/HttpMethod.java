package app.ui;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The HTTP method of an API request. It is also an empty parameter map, so a request without
 * parameters can pass the method in their place.
 */
public final class HttpMethod extends AbstractMap<String, String> {
    public static final HttpMethod NONE = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");

    public final String method;

    private HttpMethod(String method) {
        this.method = method;
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return Collections.emptySet();
    }
}
