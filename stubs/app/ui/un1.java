// Stand-in for Compose's TextLayoutResultProxy: maps positions to offsets in its layout (a); holds the
// coordinates of the inner text field (b) and its decoration box (c).
package app.ui;

public final class un1 {
    public final tn1 a;
    public sd0 b;
    public sd0 c;

    public un1(tn1 a) {
        this.a = a;
    }

    // The nearest offset, kept inside the text.
    public int b(long position, boolean coerceInVisibleBounds) {
        return Math.max(0, Math.min(a.text.length(), Math.round(cv0.x(position) / a.charWidth)));
    }

    public boolean c(long position) {
        float x = cv0.x(position);
        float y = cv0.y(position);
        return x >= 0 && x <= a.text.length() * a.charWidth && y >= 0 && y < a.lineHeight;
    }
}
