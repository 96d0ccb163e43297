// Stand-in for Compose's row measure policy factory.
package app.ui;

public final class RowLayout {
    public static RowPolicy rowPolicy(VerticalArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement.spacing, alignment.gravity);
    }
}
