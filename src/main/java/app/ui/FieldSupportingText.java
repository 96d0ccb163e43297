/*
 * Chooses the supporting text and its colour for one credentials field and draws it in bodySmall.
 * Nothing is drawn when there is no text.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Supporting text of a credentials field. Kind 15: the URL validation (a Repository): its error
 * once shown, else its warning. Kind 16: the token error, once shown.
 */
public final class FieldSupportingText implements Function2<Object, Object, Unit> {
    public final Object subject;
    public final MutableState<Boolean> showError;
    public final byte kind;

    public FieldSupportingText(Object subject, MutableState<Boolean> showError, byte kind) {
        this.subject = subject;
        this.showError = showError;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        boolean shown = showError.getValue();
        String text;
        // Error red is the default. Only a valid URL switches to the warning colour.
        long color = AppTheme.colors(ui).error;
        if (kind == 15) {
            Repository state = (Repository) subject;
            // With shown false, an invalid URL still shows only its warning. With shown true and
            // valid false, the error replaces it.
            text = shown && !state.valid ? state.error : state.warning;
            if (state.valid) {
                color = AppTheme.colors(ui).warning;
            }
        } else {
            // Any kind other than 15 treats subject as the token error string.
            text = shown ? (String) subject : null;
        }
        // A null or empty text draws nothing, so the field reserves no space for it.
        if (text != null && !text.isEmpty()) {
            TextLabel.show(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(ui).bodySmall, ui, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
