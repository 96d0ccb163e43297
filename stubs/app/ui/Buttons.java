// Stand-in for Material's TextButton: a borderless Button labelled by the text its content shows.
package app.ui;

import android.widget.Button;
import kotlin.jvm.functions.Function0;

public final class Buttons {
    public static void textButton(int changed, int defaults, hl content, Function0 onClick, UiComposer composer,
                                  UiModifier modifier, Object shape, Object colors, boolean enabled) {
        Button button = new Button(composer.context, null, android.R.attr.borderlessButtonStyle);
        button.setText(composer.textOf(content));
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setAllCaps(false);
        button.setEnabled(enabled);
        button.setOnClickListener(clicked -> onClick.invoke());
        composer.emit(button, modifier);
    }
}
