/*
 * Adapts the credentials submit step to a one-argument callback. The constructor builds a
 * CredentialsSubmit from the form state, and each invoke ignores its argument and returns that
 * object's result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard's Done action on the token field: submits as the button does.
 */
public final class SubmitOnDone implements Function1<Object, Unit> {
    public final CredentialsSubmit submit;

    public SubmitOnDone(Repository state, String tokenError, Function0 submit, MutableState<Boolean> showUrlError,
              MutableState<Boolean> showTokenError, byte kind) {
        this.submit = new CredentialsSubmit(state, tokenError, submit, showUrlError, showTokenError);
    }

    @Override
    public Unit invoke(Object keyboardScope) {
        // The keyboard scope argument is not read.
        return submit.invoke();
    }
}
