// Stand-in for Compose's lambda mapping the text field's matrix into the root, passed through.
package app.ui;

public final class RootMatrixTransform {
    public RootMatrixTransform(LayoutCoordinates coordinates, byte kind) {
    }
}
