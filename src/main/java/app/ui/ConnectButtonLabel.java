/*
 * Renders the connect button's text from two flags, as a medium-weight label with default styling.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the connect button: while busy it says so; once connected it reconnects.
 */
public final class ConnectButtonLabel implements Function3<Object, Object, Object, Unit> {
    public final boolean busy;
    public final boolean connected;

    public ConnectButtonLabel(boolean busy, boolean connected) {
        this.busy = busy;
        this.connected = connected;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        // busy wins over connected: with busy true and connected true the label reads Connecting….
        String label = busy ? "Connecting\u2026" : connected ? "Reconnect" : "Connect";
        TextLabel.show(label, null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
