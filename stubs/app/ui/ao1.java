// Stand-in for Compose's TextRange: start in the high 32 bits, end in the low, boxed.
package app.ui;

public final class ao1 {
    public static final long b = 0L;
    public final long a;

    public ao1(long a) {
        this.a = a;
    }

    public static boolean a(long range, Object other) {
        return other instanceof ao1 && ((ao1) other).a == range;
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
