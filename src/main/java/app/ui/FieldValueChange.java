package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Value change of a credentials field (kind 0 the URL, kind 1 the token): hands the text on and
 * lets the field show its error from now on.
 */
public final class FieldValueChange implements Function1<Object, Unit> {
    public final Function1 onChange;
    public final MutableState<Boolean> showError;

    public FieldValueChange(Function1 onChange, MutableState<Boolean> showError, byte kind) {
        this.onChange = onChange;
        this.showError = showError;
    }

    @Override
    public Unit invoke(Object text) {
        onChange.invoke(text);
        showError.setValue(true);
        return Unit.INSTANCE;
    }
}
