// Stand-in for Compose's PlatformSpanStyle, passed through.
package app.ui;

public class PlatformSpanStyle {
}
