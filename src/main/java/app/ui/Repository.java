package app.ui;

/**
 * Result of validating a server URL: the cleaned URL and its parts when valid, else the error.
 */
public final class Repository {
    public final boolean valid;
    public final String serverUrl;
    public final String host;
    public final String scheme;
    public final String error;
    public final boolean local;
    public final String warning;

    public Repository(boolean valid, String serverUrl, String host, String scheme, String error, boolean local,
                      String warning, int defaults) {
        this.valid = valid;
        this.serverUrl = serverUrl;
        this.host = host;
        this.scheme = scheme;
        this.error = error;
        this.local = local;
        this.warning = warning;
    }
}
