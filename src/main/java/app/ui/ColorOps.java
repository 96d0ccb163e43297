package app.ui;

/**
 * Colour helpers for ARGB colours held in a long.
 */
public final class ColorOps {
    public static final long BLACK = 0xFF000000L;

    public static long withAlpha(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
