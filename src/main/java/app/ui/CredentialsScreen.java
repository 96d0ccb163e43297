/*
 * Renders a credentials form as a composable column with three children: an outlined text field
 * labelled serverUrl, a second one labelled apiToken with a visibility button, and a full-width
 * filled button. showValue and showHelper feed the error flags of the first and second fields.
 * showIcon chooses whether the second field is masked. inputState.valid together with the value
 * string decides the error states and whether the button is enabled. Each event callback is cached
 * in the composer's slots and rebuilt only when the inputs it captures change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CredentialsScreen implements Function3 {
    public final Repository inputState;
    public final Function1 visibilityToggle;
    public final Function1 onButtonClick;
    public final MutableState showIcon;
    public final MutableState showHelper;
    public final MutableState showValue;
    public final boolean isReadOnly;
    public final boolean showDivider;
    public final String title;
    public final String value;
    public final String buttonText;
    public final Function0 helperContent;

    public CredentialsScreen(String title, String value, String buttonText, Function0 helperContent,
                             Function1 toggleVisibility, Function1 onButtonClick, MutableState showValue,
                             MutableState showHelper, MutableState showIcon, Repository inputState,
                             boolean isReadOnly, boolean showDivider) {
        this.inputState = inputState;
        this.title = title;
        this.visibilityToggle = toggleVisibility;
        this.value = value;
        this.helperContent = helperContent;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
        this.isReadOnly = isReadOnly;
        this.showValue = showValue;
        this.showHelper = showHelper;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        l50 composer = (l50) composerArg;
        int changed = (Integer) changedArg;
        // Content is emitted only when composer.O returns true; its second argument is whether
        // bits 0 and 4 of changed differ from 16, so changed = 16 gives false and changed = 17
        // gives true. Otherwise composer.R runs instead.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            // The column spaces its children 14 units apart and aligns them to the start.
            ColumnPolicy columnMeasure = ColumnLayout.columnPolicy(new SpacedArrangement(14.0F, new Errors((byte) 0)), Alignments.start, composer, 6);
            // Long.hashCode folds composer.T into an int by XORing its upper and lower 32 bits.
            int compositeKey = Long.hashCode(composer.T);
            LocalMap localMap = composer.l();
            UiModifier columnModifier = Materializer.materialize(composer, ModifierBase.INSTANCE);
            NodeConstructor nodeFactory = UiNodeOps.constructor;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }

            // These setters run after the node branch, in the order measure policy, locals,
            // composite key hash, key hash update and modifier; the column's children follow them.
            ComposeOps.set(columnMeasure, UiNodeOps.setMeasurePolicy, composer);
            ComposeOps.set(localMap, UiNodeOps.setLocals, composer);
            ComposeOps.set(compositeKey, UiNodeOps.setCompositeKeyHash, composer);
            ComposeOps.applyKeyHash(composer, UiNodeOps.keyHashUpdate);
            ComposeOps.set(columnModifier, UiNodeOps.setModifier, composer);

            FillModifier fillWidth = Sizing.fillWidth;
            FourCornerShape firstShape = CornerShapes.rounded(14.0F);
            MutableState showValue = this.showValue;
            boolean showValueFlag = (Boolean) showValue.getValue();
            Repository state = this.inputState;
            // The first field shows an error once showValue is set and state.valid is false.
            boolean firstError = showValueFlag && !state.valid;
            KeyboardOptions firstKeyboard = new KeyboardOptions(5, 6, 115);
            Function1 toggle = this.visibilityToggle;
            boolean toggleChanged = composer.f(toggle);
            Object cachedFirstChange = composer.L();
            Object empty = Dimens.DEFAULT_SHAPE;
            // A callback is rebuilt only when a captured input changed or the slot still holds the
            // empty marker Dimens.DEFAULT_SHAPE. Otherwise the cached instance is reused.
            if (toggleChanged || cachedFirstChange == empty) {
                // The first field's change handler captures the visibilityToggle function and the
                // showValue state.
                cachedFirstChange = new FieldValueChange(toggle, showValue, (byte) 0);
                composer.g0(cachedFirstChange);
            }

            Function1 onFirstChange = (Function1) cachedFirstChange;
            ComposableLambda firstLabel = CredentialsLabels.serverUrl;
            ComposableLambda firstPlaceholder = CredentialsLabels.urlPlaceholder;
            // The supporting text captures inputState and showValue, the same pair that decides
            // firstError.
            ComposableLambda firstSupportingText = HttpRequests.lambda(931480507, new FieldSupportingText(state, showValue, (byte) 15), composer);
            // The first field displays this.title and gets both a label and a placeholder; the
            // second field below gets no placeholder.
            OutlinedTextField.show(this.title, onFirstChange, fillWidth, false, null, firstLabel, firstPlaceholder, null, null,
                    firstSupportingText, firstError, null, firstKeyboard, null, true, 0, 0, firstShape, null, composer,
                    14156160, 12779904, 6115128);

            FourCornerShape secondShape = CornerShapes.rounded(14.0F);
            MutableState showHelper = this.showHelper;
            boolean showHelperFlag = (Boolean) showHelper.getValue();
            String value = this.value;
            // secondError needs showHelper set and a non-empty value, so a zero-length value never
            // marks the second field as an error.
            boolean secondError = showHelperFlag && value.length() > 0;
            MutableState showIcon = this.showIcon;
            // showIcon true selects VisualTransformation.None; false, a fresh PasswordVisualTransformation each pass.
            VisualTransformation transformation = ((Boolean) showIcon.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
            KeyboardOptions secondKeyboard = new KeyboardOptions(7, 7, 115);
            // Bitwise | calls composer.f for state, value and submit on every pass, so the number
            // of composer.f calls never depends on earlier results.
            boolean inputsChanged = composer.f(state) | composer.f(value);
            Function0 submit = this.helperContent;
            boolean doneChanged = inputsChanged | composer.f(submit);
            Object cachedDone = composer.L();
            Object onDone;
            if (!doneChanged && cachedDone != empty) {
                onDone = cachedDone;
            } else {
                // The done handler is built from the same state, value, submit, showValue and
                // showHelper as the button's CredentialsSubmit below.
                onDone = new SubmitOnDone(state, value, submit, showValue, showHelper, (byte) 2);
                composer.g0(onDone);
            }

            Function1 onDoneAction = (Function1) onDone;
            // Only the first slot of KeyboardActions is filled, with the cached done handler.
            KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, null, 62);
            Function1 buttonClick = this.onButtonClick;
            boolean buttonClickChanged = composer.f(buttonClick);
            Object cachedSecondChange = composer.L();
            if (buttonClickChanged || cachedSecondChange == empty) {
                // The button below uses CredentialsSubmit, not onButtonClick; onButtonClick
                // reaches the second field only through this change handler.
                cachedSecondChange = new FieldValueChange(buttonClick, showHelper, (byte) 1);
                composer.g0(cachedSecondChange);
            }

            Function1 onSecondChange = (Function1) cachedSecondChange;
            ComposableLambda secondLabel = CredentialsLabels.apiToken;
            // TokenVisibilityButton captures showIcon, the same state that picks the
            // transformation above, so the button and the masking read one value.
            ComposableLambda visibilityIcon = HttpRequests.lambda(-1153603372, new TokenVisibilityButton(showIcon, (byte) 0), composer);
            ComposableLambda secondSupportingText = HttpRequests.lambda(-1988847324, new FieldSupportingText(value, showHelper, (byte) 16), composer);
            // The second field shows this.buttonText, is masked through transformation and submits
            // through keyboardActions.
            OutlinedTextField.show(this.buttonText, onSecondChange, fillWidth, false, null, secondLabel, null, null, visibilityIcon,
                    secondSupportingText, secondError, transformation, secondKeyboard, keyboardActions, true, 0, 0,
                    secondShape, null, composer, 806879616, 12779904, 6032824);

            boolean readOnly = this.isReadOnly;
            // Enabled only when not read-only, state.valid is true and value is empty.
            boolean buttonEnabled = !readOnly && state.valid && value.length() == 0;
            FourCornerShape buttonShape = CornerShapes.rounded(14.0F);
            // The button fills the width and is 52 units tall.
            UiModifier buttonModifier = Sizing.height(fillWidth, 52.0F);
            // The submit callback is rebuilt when state, value or submit changes, which matches
            // the done handler's inputs.
            boolean submitChanged = composer.f(state) | composer.f(value) | composer.f(submit);
            Object cachedSubmit = composer.L();
            if (submitChanged || cachedSubmit == empty) {
                CredentialsSubmit onSubmit = new CredentialsSubmit(state, value, submit, showValue, showHelper);
                composer.g0(onSubmit);
                cachedSubmit = onSubmit;
            }

            // The label lambda gets readOnly and showDivider, while buttonEnabled gates the button
            // separately from the label.
            Buttons.filledButton((Function0) cachedSubmit, buttonModifier, buttonEnabled, buttonShape, null, null, null, null,
                    HttpRequests.lambda(919103890, new ConnectButtonLabel(readOnly, this.showDivider), composer), composer, 805306416, 496);
            composer.p(true);
        } else {
            composer.R();
        }

        return Unit.INSTANCE;
    }
}
