// Stand-in for Compose's KeyboardActions: what the Done action runs.
package app.ui;

import kotlin.jvm.functions.Function1;

public final class KeyboardActions {
    public final Function1 onDone;

    public KeyboardActions(Function1 onDone, Object onGo, int defaults) {
        this.onDone = onDone;
    }
}
