package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click action that shows what the state stands for, e.g. the release notes dialog.
 */
public final class StateAction implements Lambda0 {
    public final MutableState<Boolean> state;

    public StateAction(MutableState<Boolean> state, byte kind) {
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.setValue(true);
        return Unit.INSTANCE;
    }
}
