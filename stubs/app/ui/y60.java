// Stand-in for Compose's selection Handle.
package app.ui;

public enum y60 {
    Cursor, SelectionStart, SelectionEnd
}
