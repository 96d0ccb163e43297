// Stand-in for Compose's TextLayoutResultProxy: maps positions to offsets in its layout (a); holds the
// coordinates of the inner text field (b) and its decoration box (c).
package app.ui;

public final class TextLayoutResultProxy {
    public final TextLayoutResult a;
    public LayoutCoordinates b;
    public LayoutCoordinates c;

    public TextLayoutResultProxy(TextLayoutResult a) {
        this.a = a;
    }

    // The nearest offset, kept inside the text.
    public int b(long position, boolean coerceInVisibleBounds) {
        return Math.max(0, Math.min(a.text.length(), Math.round(Offset.x(position) / a.charWidth)));
    }

    public boolean c(long position) {
        float x = Offset.x(position);
        float y = Offset.y(position);
        return x >= 0 && x <= a.text.length() * a.charWidth && y >= 0 && y < a.lineHeight;
    }
}
