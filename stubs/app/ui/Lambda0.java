// Stand-in for Kotlin's function type () -> R under the name that the code uses.
package app.ui;

import kotlin.jvm.functions.Function0;

public interface Lambda0 extends Function0<Object> {
}
