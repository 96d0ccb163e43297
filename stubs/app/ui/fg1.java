// Stand-in for Compose's TextRange(start, end) packing.
package app.ui;

public final class fg1 {
    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
