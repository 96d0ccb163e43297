// Stand-in for Kotlin's function type (A) -> R under the name that the code uses.
package app.ui;

import kotlin.jvm.functions.Function1;

public interface Lambda1 extends Function1<Object, Object> {
}
