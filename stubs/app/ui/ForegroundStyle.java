// Stand-in for Compose's TextForegroundStyle: a colour, a brush and alpha, or none.
package app.ui;

public interface ForegroundStyle {
    default long color() {
        return 16;
    }

    default TextBrush brush() {
        return null;
    }

    default float alpha() {
        return Float.NaN;
    }
}
