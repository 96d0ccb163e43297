// Stand-in for Compose's TextGeometricTransform, passed through.
package app.ui;

public class GeometricTransform {
}
