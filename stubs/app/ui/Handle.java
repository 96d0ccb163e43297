// Stand-in for Compose's selection Handle.
package app.ui;

public enum Handle {
    Cursor, SelectionStart, SelectionEnd
}
