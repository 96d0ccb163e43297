// Stand-in for Compose's SolidColor brush.
package app.ui;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
