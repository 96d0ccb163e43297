// Stand-in for Compose's AnnotatedString: its text (f).
package app.ui;

public final class AnnotatedText {
    public final String f;

    public AnnotatedText(String f) {
        this.f = f;
    }
}
