// Stand-in for Compose UI's layout coordinates: a placed layout's position in the window; offsets
// are two floats packed in a long, as Compose's Offset.
package app.ui;

public final class Coordinates {
    public final float left;
    public final float top;

    public Coordinates(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public long localPositionOf(Coordinates source, long offset) {
        return pack(source.left + x(offset) - left, source.top + y(offset) - top);
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
