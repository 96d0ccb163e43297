// Stand-in for Compose's text field HandleState.
package app.ui;

public enum HandleState {
    None, Selection, Cursor
}
