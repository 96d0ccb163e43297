// Stand-in for Compose's unspecified text foreground style.
package app.ui;

public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();
}
