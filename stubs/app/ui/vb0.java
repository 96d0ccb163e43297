// Stand-in for the Kotlin runtime's equality check.
package app.ui;

import java.util.Objects;

public final class vb0 {
    public static boolean l(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
