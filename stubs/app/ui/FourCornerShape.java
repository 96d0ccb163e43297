// Stand-in for Compose's RoundedCornerShape; the views round all corners by the first one.
package app.ui;

public final class FourCornerShape extends ShapeSpec {
    public FourCornerShape(DpCorner topStart, DpCorner topEnd, DpCorner bottomEnd, DpCorner bottomStart) {
        super(topStart.size);
    }
}
