package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the status card's buttons: kind 0 the update check, kind 1 the cache flush; busy
 * shows that the action runs.
 */
public final class ButtonLabel implements Function3<Object, Object, Object, Unit> {
    public final byte kind;
    public final boolean busy;

    public ButtonLabel(byte kind, boolean busy) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        String label = kind == 0 ? (busy ? "Checking\u2026" : "Check for updates") : (busy ? "Flushing\u2026" : "Flush cache");
        TextLabel.show(label, null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
