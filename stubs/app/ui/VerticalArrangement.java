// Stand-in for Compose's arrangements: the space between children, in dp.
package app.ui;

public class VerticalArrangement {
    public final float spacing;

    public VerticalArrangement(float spacing) {
        this.spacing = spacing;
    }
}
