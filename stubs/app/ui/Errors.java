// Stand-in for the merged failure helpers of the Kotlin runtime; its instances are also the small
// constant objects that share the class (arrangement alignments, selection adjustments).
package app.ui;

import kotlin.NoWhenBranchMatchedException;

public class Errors {
    public final byte kind;

    public Errors(byte kind) {
        this.kind = kind;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
