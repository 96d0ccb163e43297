// Stand-in for Compose's node factory.
package app.ui;

public interface NodeConstructor {
    UiNode create();
}
