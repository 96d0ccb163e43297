// Stand-in for Compose's corner size in dp.
package app.ui;

public final class DpCorner {
    public final float size;

    public DpCorner(float size) {
        this.size = size;
    }
}
