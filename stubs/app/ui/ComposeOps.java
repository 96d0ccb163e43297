// Stand-in for Compose's node updater helpers and the spacer.
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public final class ComposeOps {
    public static void set(Object value, NodeSetter setter, UiComposer composer) {
        setter.set(composer.currentNode(), value);
    }

    /**
     * Does nothing here, while Compose sets the compound key hash on the current node.
     */
    public static void applyKeyHash(UiComposer composer, KeyHashSetter setter) {
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        View space = new View(composer.context);
        space.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        composer.emit(space, modifier);
    }
}
