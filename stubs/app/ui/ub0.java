// Stand-in for Material's filled Button: a Button labelled by the text its content shows.
package app.ui;

import android.widget.Button;
import kotlin.jvm.functions.Function0;

public final class ub0 {
    public static void c(Function0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, Object colors,
                         Object elevation, Object border, Object padding, hl content, UiComposer composer, int changed, int defaults) {
        Buttons.show(new Button(composer.context), content, onClick, enabled, composer, modifier);
    }
}
