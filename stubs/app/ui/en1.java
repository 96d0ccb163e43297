// Stand-in for Compose's TextFieldValue: a text (a) and its selection range (b).
package app.ui;

public final class en1 {
    public final AnnotatedText a;
    public final long b;

    public en1(AnnotatedText a, long b) {
        this.a = a;
        this.b = b;
    }

    // copy(); mask bit 1 keeps the text.
    public static en1 a(en1 value, AnnotatedText text, long selection, int mask) {
        return new en1((mask & 1) != 0 ? value.a : text, selection);
    }
}
