// Stand-in for Compose's FontWeight, passed through.
package app.ui;

public class FontWeightSpec {
}
