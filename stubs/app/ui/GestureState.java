// Stand-in for Compose foundation's press gesture state: whether a press is under way.
package app.ui;

public final class GestureState {
    public boolean pressed;
}
