// Stand-in for Compose's TextStyle: a font size in sp and a weight; DEFAULT is the style of text without one.
package app.ui;

public final class TypeStyle {
    public static final TypeStyle DEFAULT = new TypeStyle(14, null);
    public final float size;
    public final TextWeight weight;

    public TypeStyle(float size, TextWeight weight) {
        this.size = size;
        this.weight = weight;
    }
}
