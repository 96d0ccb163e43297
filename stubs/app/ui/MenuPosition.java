// Stand-in for Compose foundation's context menu data: collected from the menu's state.
package app.ui;

public final class MenuPosition {
    public final ContextMenuState state;

    public MenuPosition(ContextMenuState state) {
        this.state = state;
    }
}
