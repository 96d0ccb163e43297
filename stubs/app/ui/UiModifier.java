// Stand-in for Compose's Modifier: a chain of actions on a view and its layout params, applied
// outermost first.
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import java.util.function.BiConsumer;

public class UiModifier {
    public final UiModifier outer;
    public final BiConsumer<View, LinearLayout.LayoutParams> action;

    public UiModifier(UiModifier outer, BiConsumer<View, LinearLayout.LayoutParams> action) {
        this.outer = outer;
        this.action = action;
    }

    public void applyTo(View view, LinearLayout.LayoutParams params) {
        if (outer != null) {
            outer.applyTo(view, params);
        }
        if (action != null) {
            action.accept(view, params);
        }
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
