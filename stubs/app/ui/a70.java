// Stand-in for Compose's text field HandleState.
package app.ui;

public enum a70 {
    None, Selection, Cursor
}
