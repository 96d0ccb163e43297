// Stand-in for Compose's TextFieldValue: a text (a) and its selection range (b).
package app.ui;

public final class TextFieldValue {
    public final AnnotatedText a;
    public final long b;

    public TextFieldValue(AnnotatedText a, long b) {
        this.a = a;
        this.b = b;
    }

    // Mask bit 1 keeps the text.
    public static TextFieldValue copy(TextFieldValue value, AnnotatedText text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.a : text, selection);
    }
}
