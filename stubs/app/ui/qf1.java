// Stand-in for Compose's test that a selection handle lies in the visible text field.
package app.ui;

import androidx.compose.ui.geometry.Rect;

public final class qf1 {
    public static boolean u(vm1 manager, boolean isStartHandle) {
        mi0 state = manager.d;
        TextLayoutResultProxy layout = state == null ? null : state.d();
        if (layout == null || state.h == null) {
            return false;
        }
        long selection = manager.l().b;
        float x = (isStartHandle ? (int) (selection >> 32) : (int) selection) * layout.a.charWidth;
        Rect visible = LayoutBounds.visibleBounds(state.h);
        return x >= visible.getLeft() && x <= visible.getRight() && layout.a.lineHeight <= visible.getBottom();
    }
}
