// Stand-in for Material's CircularProgressIndicator: an indeterminate ProgressBar.
package app.ui;

import android.widget.ProgressBar;

public final class ProgressRing {
    public static void show(UiModifier modifier, long color, float strokeWidth, long trackColor, int cap, float gap,
                            UiComposer composer, int changed, int defaults) {
        // Ignores colours, stroke, cap and gap.
        composer.emit(new ProgressBar(composer.context), modifier);
    }
}
