// Stand-in for merged Compose foundation helpers: the context menu data of a menu state.
package app.ui;

public final class ComposeHelpers {
    public static MenuPosition positionOf(ContextMenuState state) {
        return new MenuPosition(state);
    }
}
