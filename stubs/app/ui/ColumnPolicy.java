// Stand-in for Compose's column measure policy: orientation, spacing in dp and gravity; rows and
// boxes extend it.
package app.ui;

public class ColumnPolicy {
    public final int orientation;
    public final float spacing;
    public final int gravity;

    public ColumnPolicy(int orientation, float spacing, int gravity) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.gravity = gravity;
    }
}
