// Stand-in for Compose's TextDecoration, passed through.
package app.ui;

public class TextDecorationSpec {
}
