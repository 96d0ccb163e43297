// Stand-in for Compose's visual transformation of a text field's text.
package app.ui;

public interface hu1 {
}
