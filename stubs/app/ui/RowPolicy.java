// Stand-in for Compose's row measure policy.
package app.ui;

import android.widget.LinearLayout;

public final class RowPolicy extends ColumnPolicy {
    public RowPolicy(float spacing, int gravity) {
        super(LinearLayout.HORIZONTAL, spacing, gravity);
    }
}
