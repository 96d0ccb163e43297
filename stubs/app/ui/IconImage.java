// Stand-in for Compose's Icon: a small solid square in the tint, named by the icon.
package app.ui;

import android.view.View;

public final class IconImage {
    public static void show(VectorIcon icon, String description, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        View view = new View(composer.context);
        view.setBackgroundColor((int) tint);
        view.setContentDescription(description != null ? description : icon.name);
        composer.emit(view, modifier);
    }
}
