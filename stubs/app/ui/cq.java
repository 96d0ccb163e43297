// Stand-in for Compose's visibleBounds(), in a layout's own coordinates; nothing clips it here.
package app.ui;

public final class cq {
    public static j51 P(sd0 coordinates) {
        return new j51(0, 0, coordinates.right - coordinates.left, coordinates.bottom - coordinates.top);
    }
}
