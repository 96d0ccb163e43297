// Stand-in for Compose's FontStyle, passed through.
package app.ui;

public class FontStyleSpec {
}
