// Stand-in for Compose's Rect.
package app.ui;

public final class j51 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public j51(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
