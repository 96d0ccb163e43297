// Stand-in for Compose's visibleBounds(), in a layout's own coordinates; nothing clips it here.
package app.ui;

import androidx.compose.ui.geometry.Rect;

public final class LayoutBounds {
    public static Rect visibleBounds(LayoutCoordinates coordinates) {
        return new Rect(0, 0, coordinates.right - coordinates.left, coordinates.bottom - coordinates.top);
    }
}
