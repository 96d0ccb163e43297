// Stand-in for Compose's TextUnit: a size packed as in TextUnits, boxed or read apart.
package app.ui;

public final class TextUnit {
    public static final TextUnitType[] TYPES = TextUnitType.values();
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static long typeOf(long value) {
        return value & 0xFF00000000L;
    }

    public static float rawValue(long value) {
        return Float.intBitsToFloat((int) value);
    }
}
