// Stand-in for Compose's packed TextUnit: the unit type in bits 32-39, the float value in the low 32 bits.
package app.ui;

public final class TextUnits {
    public static final long SP = 0x100000000L;

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
