// Stand-in for Compose's border stroke: a width in dp and an ARGB colour.
package app.ui;

public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
