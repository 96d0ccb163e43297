// Stand-in for Compose's colour constants, ARGB ints in a long.
package app.ui;

public final class ColorConstants {
    public static final long black = 0xFF000000L;
    public static final long transparent = 0L;
    public static final int colorSpaceIndex = 0;
}
