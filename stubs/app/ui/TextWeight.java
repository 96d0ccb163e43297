// Stand-in for Compose's FontWeight values that the screens use.
package app.ui;

public enum TextWeight {
    MEDIUM,
    SEMI_BOLD,
    BOLD
}
