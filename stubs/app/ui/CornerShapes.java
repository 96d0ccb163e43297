// Stand-in for Compose's RoundedCornerShape factory.
package app.ui;

public final class CornerShapes {
    public static FourCornerShape rounded(float radius) {
        DpCorner corner = new DpCorner(radius);
        return new FourCornerShape(corner, corner, corner, corner);
    }
}
