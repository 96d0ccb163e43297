// Stand-in for Material's TextButton, a borderless Button, and its filled Button, each labelled by the text its
// content shows.
package app.ui;

import android.widget.Button;
import kotlin.jvm.functions.Function0;

public final class Buttons {
    public static void textButton(int changed, int defaults, ComposableLambda content, Function0 onClick, UiComposer composer,
                                  UiModifier modifier, Object shape, Object colors, boolean enabled) {
        Button button = new Button(composer.context, null, android.R.attr.borderlessButtonStyle);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        show(button, content, onClick, enabled, composer, modifier);
    }

    public static void filledButton(Function0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, Object colors,
            Object elevation, Object border, Object padding, ComposableLambda content, UiComposer composer, int changed,
            int defaults) {
        show(new Button(composer.context), content, onClick, enabled, composer, modifier);
    }

    /** Labels the button with its content's text, wires its click and adds it to the screen. */
    static void show(Button button, ComposableLambda content, Function0 onClick, boolean enabled, UiComposer composer, UiModifier modifier) {
        button.setText(composer.textOf(content));
        button.setAllCaps(false);
        button.setEnabled(enabled);
        button.setOnClickListener(clicked -> onClick.invoke());
        composer.emit(button, modifier);
    }
}
