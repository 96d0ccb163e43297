// Stand-in for Compose's colour alpha modulation on ARGB colours.
package app.ui;

public final class ColorMath {
    public static long modulateAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        long a = Math.round(((color >> 24) & 0xFF) * Math.max(alpha, 0f));
        return (color & ~0xFF000000L) | (a << 24);
    }
}
