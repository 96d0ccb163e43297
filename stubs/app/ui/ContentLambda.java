// Stand-in for a composable content lambda: invoked with the composer and the changed flags.
package app.ui;

import kotlin.jvm.functions.Function2;

public interface ContentLambda extends Function2<Object, Object, Object> {
}
