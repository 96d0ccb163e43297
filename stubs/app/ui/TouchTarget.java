// Stand-in for Compose UI's pointer input modifier node: takes pointer events and reports whether
// it consumes touches and is pressed.
package app.ui;

public interface TouchTarget {
    void onPointerEvent(PointerData event);

    boolean isTouchConsumed();

    boolean isPressed();
}
