// Stand-in for Compose's LayoutCoordinates: a rectangle placed in the root, attached or not.
package app.ui;

import androidx.compose.ui.geometry.Rect;

public final class LayoutCoordinates {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public boolean attached = true;

    public LayoutCoordinates(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean V() {
        return attached;
    }

    // The other's bounds in these coordinates.
    public Rect localBoundingBoxOf(LayoutCoordinates other, boolean clipBounds) {
        return new Rect(other.left - left, other.top - top, other.right - left, other.bottom - top);
    }
}
