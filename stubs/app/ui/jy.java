// Stand-in for the text style holder of Compose's defaults: the style that text without one uses.
package app.ui;

public final class jy {
    public final TypeStyle style;

    public jy(TypeStyle style, byte kind) {
        this.style = style;
    }
}
