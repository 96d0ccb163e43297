// Stand-in for Compose's view configuration: how long a press may last and still be a tap.
package app.ui;

public final class GestureConfig {
    public final long tapTimeoutMillis;

    public GestureConfig(long tapTimeoutMillis) {
        this.tapTimeoutMillis = tapTimeoutMillis;
    }
}
