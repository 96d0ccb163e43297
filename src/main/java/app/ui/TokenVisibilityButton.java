/*
 * Draws a text button that toggles the shared showToken state, labelled Hide while the token is
 * shown and Show otherwise.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Trailing button of the token field: shows or hides the token.
 */
public final class TokenVisibilityButton implements Function2<Object, Object, Unit> {
    public final MutableState<Boolean> showToken;

    public TokenVisibilityButton(MutableState<Boolean> showToken, byte kind) {
        this.showToken = showToken;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        boolean shown = showToken.getValue();
        // The click handler writes the negation of the value read during composition, so with
        // shown false the label is Show and a click sets true.
        Buttons.textButton(0, 0, new ComposableLambda(new LabelContent(shown ? "Hide" : "Show", (byte) 0)), () -> {
            showToken.setValue(!shown);
            return Unit.INSTANCE;
        }, (UiComposer) composer, null, null, null, true);
        return Unit.INSTANCE;
    }
}
