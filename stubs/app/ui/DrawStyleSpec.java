// Stand-in for Compose's DrawStyle, passed through.
package app.ui;

public class DrawStyleSpec {
}
