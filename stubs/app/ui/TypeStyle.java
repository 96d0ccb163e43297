// Stand-in for Compose's TextStyle: a font size in sp and a weight.
package app.ui;

public final class TypeStyle {
    public final float size;
    public final TextWeight weight;

    public TypeStyle(float size, TextWeight weight) {
        this.size = size;
        this.weight = weight;
    }
}
