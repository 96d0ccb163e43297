package app.ui;

/**
 * Credentials form made of two text fields and a button. Each callback is cached in a composer
 * slot.
 */
public final class CredentialsScreen implements t40 {
    public final Repository inputState;
    public final o40 visibilityToggle;
    public final o40 onButtonClick;
    public final es0 showIcon;
    public final es0 showHelper;
    public final es0 showValue;
    public final boolean isReadOnly;
    public final boolean showDivider;
    public final String title;
    public final String value;
    public final String buttonText;
    public final d40 helperContent;

    public CredentialsScreen(String title, String value, String buttonText, d40 helperContent,
                             o40 toggleVisibility, o40 onButtonClick, es0 showValue,
                             es0 showHelper, es0 showIcon, Repository inputState,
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
    public Object c(Object scopeArg, Object composerArg, Object changedArg) {
        l50 composer = (l50) composerArg;
        int changed = (Integer) changedArg;
        // When O returns false, the group is skipped through R() and nothing below runs.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            fk columnMeasure = dk.a(new lb(14.0F, new hb((byte) 0)), l2.r, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            o01 localMap = composer.l();
            zp0 columnModifier = zq1.C(composer, wp0.a);
            an nodeFactory = gm.b;
            composer.Z();
            // S chooses between creating a node with nodeFactory and reusing the existing one.
            // p(true) at the end closes it.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }

            sg1.m(columnMeasure, gm.e, composer);
            sg1.m(localMap, gm.d, composer);
            sg1.m(compositeKey, gm.f, composer);
            sg1.j(composer, gm.g);
            sg1.m(columnModifier, gm.c, composer);

            e10 fillWidth = zd1.a;
            m71 firstShape = n71.a(14.0F);
            es0 showValue = this.showValue;
            boolean showValueFlag = (Boolean) showValue.getValue();
            Repository state = this.inputState;
            // The first field shows an error once showValue is set and state.a is false.
            boolean firstError = showValueFlag && !state.a;
            fd0 firstKeyboard = new fd0(5, 6, 115);
            o40 toggle = this.visibilityToggle;
            boolean toggleChanged = composer.f(toggle);
            Object cachedFirstChange = composer.L();
            bb1 empty = nm.a;
            // A callback is rebuilt only when a captured input changed or the slot still holds the
            // empty marker nm.a. Otherwise the cached instance is reused.
            if (toggleChanged || cachedFirstChange == empty) {
                cachedFirstChange = new pl0(toggle, showValue, (byte) 0);
                composer.g0(cachedFirstChange);
            }

            o40 onFirstChange = (o40) cachedFirstChange;
            hl firstLabel = j4.E;
            hl firstPlaceholder = j4.F;
            hl firstSupportingText = j4.J(931480507, new ym0(state, showValue, (byte) 15), composer);
            mp.c(this.title, onFirstChange, fillWidth, false, null, firstLabel, firstPlaceholder, null, null,
                    firstSupportingText, firstError, null, firstKeyboard, null, true, 0, 0, firstShape, null, composer,
                    14156160, 12779904, 6115128);

            m71 secondShape = n71.a(14.0F);
            es0 showHelper = this.showHelper;
            boolean showHelperFlag = (Boolean) showHelper.getValue();
            String value = this.value;
            // The second field shows an error when showHelper is set and value is non-empty.
            boolean secondError = showHelperFlag && value.length() > 0;
            es0 showIcon = this.showIcon;
            // showIcon true selects bb1.q. False creates a fresh mz0 on every pass.
            hu1 transformation = ((Boolean) showIcon.getValue()).booleanValue() ? bb1.q : new mz0();
            fd0 secondKeyboard = new fd0(7, 7, 115);
            // The non-short-circuit | keeps every composer.f call running, so each input is
            // checked on every pass even after an earlier one reports a change.
            boolean inputsChanged = composer.f(state) | composer.f(value);
            d40 submit = this.helperContent;
            boolean doneChanged = inputsChanged | composer.f(submit);
            Object cachedDone = composer.L();
            Object onDone;
            if (!doneChanged && cachedDone != empty) {
                onDone = cachedDone;
            } else {
                onDone = new z5(state, value, submit, showValue, showHelper, (byte) 2);
                composer.g0(onDone);
            }

            o40 onDoneAction = (o40) onDone;
            ed0 keyboardActions = new ed0(onDoneAction, null, 62);
            o40 buttonClick = this.onButtonClick;
            boolean buttonClickChanged = composer.f(buttonClick);
            Object cachedSecondChange = composer.L();
            if (buttonClickChanged || cachedSecondChange == empty) {
                cachedSecondChange = new pl0(buttonClick, showHelper, (byte) 1);
                composer.g0(cachedSecondChange);
            }

            o40 onSecondChange = (o40) cachedSecondChange;
            hl secondLabel = j4.G;
            hl visibilityIcon = j4.J(-1153603372, new rl0(showIcon, (byte) 0), composer);
            hl secondSupportingText = j4.J(-1988847324, new ym0(value, showHelper, (byte) 16), composer);
            mp.c(this.buttonText, onSecondChange, fillWidth, false, null, secondLabel, null, null, visibilityIcon,
                    secondSupportingText, secondError, transformation, secondKeyboard, keyboardActions, true, 0, 0,
                    secondShape, null, composer, 806879616, 12779904, 6032824);

            boolean readOnly = this.isReadOnly;
            // Enabled only when not read-only, state.a is true and value is empty.
            boolean buttonEnabled = !readOnly && state.a && value.length() == 0;
            m71 buttonShape = n71.a(14.0F);
            // Full width and 52 units tall.
            zp0 buttonModifier = zd1.c(fillWidth, 52.0F, 2);
            // Same | rule as above: all three inputs must be checked on every pass.
            boolean submitChanged = composer.f(state) | composer.f(value) | composer.f(submit);
            Object cachedSubmit = composer.L();
            if (submitChanged || cachedSubmit == empty) {
                gq onSubmit = new gq(state, value, submit, showValue, showHelper);
                composer.g0(onSubmit);
                cachedSubmit = onSubmit;
            }

            ub0.c((d40) cachedSubmit, buttonModifier, buttonEnabled, buttonShape, null, null, null, null,
                    j4.J(919103890, new sl0(readOnly, this.showDivider), composer), composer, 805306416, 496);
            // Closes the node opened by Z() above.
            composer.p(true);
        } else {
            composer.R();
        }

        return vr1.a;
    }
}
