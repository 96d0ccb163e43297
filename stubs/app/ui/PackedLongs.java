// Stand-in for the equality of Compose's packed long value classes.
package app.ui;

public final class PackedLongs {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
