// Stand-in for the text style holder of Compose's defaults: the style that text without one uses.
package app.ui;

public final class TextStyleHolder {
    public final TypeStyle style;

    public TextStyleHolder(TypeStyle style, byte kind) {
        this.style = style;
    }
}
