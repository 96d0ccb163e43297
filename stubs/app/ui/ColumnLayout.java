// Stand-in for Compose's column measure policy factory.
package app.ui;

import android.widget.LinearLayout;

/**
 * Composer and flags are ignored here; Compose remembers the policy for each arrangement and
 * alignment.
 */
public final class ColumnLayout {
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(LinearLayout.VERTICAL, arrangement.spacing, alignment.gravity);
    }
}
