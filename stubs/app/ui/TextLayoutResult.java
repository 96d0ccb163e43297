// Stand-in for Compose's TextLayoutResult: one line of fixed-width characters.
package app.ui;

public final class TextLayoutResult {
    public final String text;
    public final float charWidth;
    public final float lineHeight;

    public TextLayoutResult(String text, float charWidth, float lineHeight) {
        this.text = text;
        this.charWidth = charWidth;
        this.lineHeight = lineHeight;
    }
}
