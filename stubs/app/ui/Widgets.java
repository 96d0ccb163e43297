// Stand-in for Material pieces that R8 merged: colour from ARGB, divider and switch.
package app.ui;

import android.view.View;
import android.widget.Switch;
import kotlin.jvm.functions.Function1;

public final class Widgets {
    /**
     * The ARGB value stays as it is, where Compose's Color shifts it into the high 32 bits.
     */
    public static long color(long argb) {
        return argb;
    }

    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        View line = new View(composer.context);
        line.setBackgroundColor((int) color);
        composer.emit(line, new UiModifier(modifier, (view, params) -> {
            params.width = -1;
            params.height = Math.max(1, UiModifier.px(view, thickness));
        }));
    }

    /**
     * The colors argument is ignored here.
     */
    public static void toggle(boolean checked, Function1 onCheckedChange, UiModifier modifier, boolean enabled, Object colors, UiComposer composer, int changed) {
        Switch toggle = new Switch(composer.context);
        toggle.setChecked(checked);
        toggle.setEnabled(enabled);
        toggle.setOnCheckedChangeListener((button, on) -> onCheckedChange.invoke(on));
        composer.emit(toggle, modifier);
    }
}
