// Stand-in for Compose's Shape: a rounded rectangle with one corner radius in dp.
package app.ui;

public class ShapeSpec {
    public final float radius;

    public ShapeSpec(float radius) {
        this.radius = radius;
    }
}
