package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard's Done action on the token field: submits as the button does.
 */
public final class z5 implements Function1<Object, Unit> {
    public final gq submit;

    public z5(Repository state, String tokenError, Function0 submit, MutableState<Boolean> showUrlError,
              MutableState<Boolean> showTokenError, byte kind) {
        this.submit = new gq(state, tokenError, submit, showUrlError, showTokenError);
    }

    @Override
    public Unit invoke(Object keyboardScope) {
        return submit.invoke();
    }
}
