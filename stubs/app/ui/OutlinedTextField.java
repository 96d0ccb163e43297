// Stand-in for Material's OutlinedTextField: its label, then an EditText with the trailing icon in
// the outlined container (ContainerContent), then the supporting text. The EditText is remembered,
// so it keeps focus and cursor from one composition to the next.
package app.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutlinedTextField {
    /**
     * leadingIcon, textStyle, maxLines and minLines are ignored here, unlike Material, which draws
     * the leading icon and applies the style and the line limits.
     */
    public static void show(String value, Function1 onValueChange, UiModifier modifier, boolean readOnly, Object textStyle,
                         ComposableLambda label, ComposableLambda placeholder, ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda supportingText, boolean isError,
                         VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
                         int maxLines, int minLines, ShapeSpec shape, ColorSchemeSpec colors, UiComposer composer,
                         int changed, int changed1, int changed2) {
        composer.startLayout(ColumnLayout.columnPolicy(LayoutDefaults.columnTop, Alignments.start, composer, 0), modifier);
        if (label != null) {
            label.invoke(composer, 0);
        }
        Object remembered = composer.rememberedValue();
        EditText field = remembered instanceof EditText ? (EditText) remembered : new EditText(composer.context);
        composer.updateRememberedValue(field);
        if (field.getParent() != null) {
            ((ViewGroup) field.getParent()).removeView(field);
        }
        field.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        if (field.getTag() instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) field.getTag());
        }
        if (!field.getText().toString().equals(value)) {
            field.setText(value);
            field.setSelection(value.length());
        }
        field.setEms(14);
        field.setEnabled(!readOnly);
        field.setHint(placeholder != null ? composer.textOf(placeholder) : null);
        // Keyboard types other than the two checked fall back to plain text here, whereas Material
        // maps each keyboard type to its own input type.
        field.setInputType(InputType.TYPE_CLASS_TEXT | (keyboardOptions.keyboardType == 7 ? InputType.TYPE_TEXT_VARIATION_PASSWORD
                : keyboardOptions.keyboardType == 5 ? InputType.TYPE_TEXT_VARIATION_URI : 0));
        field.setSingleLine(singleLine);
        field.setTransformationMethod(visualTransformation instanceof PasswordVisualTransformation ? PasswordTransformationMethod.getInstance() : null);
        field.setImeOptions(keyboardOptions.imeAction == 7 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        field.setOnEditorActionListener((view, action, event) -> {
            // Only the Done action reaches keyboardActions here; Material also runs onNext, onGo,
            // onSearch and onSend.
            if (action != EditorInfo.IME_ACTION_DONE || keyboardActions == null || keyboardActions.onDone == null) {
                return false;
            }
            keyboardActions.onDone.invoke(null);
            return true;
        });
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                onValueChange.invoke(text.toString());
            }
        };
        field.setTag(watcher);
        field.addTextChangedListener(watcher);
        ColorSchemeSpec scheme = colors != null ? colors : new ColorSchemeSpec(0xFF75777FL, 0xFFBA1A1AL);
        BorderStroke border = new BorderStroke(isError ? 2 : 1, isError ? scheme.errorBorder : scheme.border);
        new ContainerContent(SnapshotStateKt.mutableStateOf(border, SnapshotStateKt.structuralEqualityPolicy()), scheme, shape, (box, flags) -> {
            composer.startLayout(RowLayout.rowPolicy(LayoutDefaults.rowStart, Alignments.centerVertically, composer, 0), null);
            composer.emit(field, new WeightModifier(1, true));
            if (trailingIcon != null) {
                trailingIcon.invoke(composer, 0);
            }
            composer.end(true);
            return Unit.INSTANCE;
        }).invoke(composer, 0);
        if (supportingText != null) {
            supportingText.invoke(composer, 0);
        }
        composer.end(true);
    }
}
