// Stand-in for Kotlin's function type (A, B) -> R under the name that the code uses.
package app.ui;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2<Object, Object, Object> {
}
