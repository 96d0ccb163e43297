// Stand-in for Compose's WindowInfo implementation: whether the window has focus (a).
package app.ui;

public final class fi0 implements nu1 {
    public final fz0 a = new fz0(false);
}
