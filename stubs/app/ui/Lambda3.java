// Stand-in for Kotlin's function type (A, B, C) -> R under the name that the code uses.
package app.ui;

import kotlin.jvm.functions.Function3;

public interface Lambda3 extends Function3<Object, Object, Object, Object> {
}
