/*
 * Handles the credentials form's submit click. It turns on both fields' error display, then calls
 * the supplied submit action only when the URL validation passed and the token error is empty.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit of the credentials form: shows both fields' errors and submits only a valid URL with no
 * token error.
 */
public final class CredentialsSubmit implements Function0<Unit> {
    public final Repository state;
    public final String tokenError;
    public final Function0 submit;
    public final MutableState<Boolean> showUrlError;
    public final MutableState<Boolean> showTokenError;

    public CredentialsSubmit(Repository state, String tokenError, Function0 submit, MutableState<Boolean> showUrlError, MutableState<Boolean> showTokenError) {
        this.state = state;
        this.tokenError = tokenError;
        this.submit = submit;
        this.showUrlError = showUrlError;
        this.showTokenError = showTokenError;
    }

    @Override
    public Unit invoke() {
        // Both flags are set before the check, so a blocked submit still shows why it was blocked.
        showUrlError.setValue(true);
        showTokenError.setValue(true);
        // MainActivity passes an empty tokenError only when the trimmed token is non-blank. A
        // token of only spaces therefore blocks submit.
        if (state.valid && tokenError.isEmpty()) {
            submit.invoke();
        }
        return Unit.INSTANCE;
    }
}
