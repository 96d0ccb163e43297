// Stand-in for Compose's SolidColor brush: one ARGB colour.
package app.ui;

public final class SolidColor extends TextBrush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
