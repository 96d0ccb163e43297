// Stand-in for Compose's node property updater.
package app.ui;

public interface NodeSetter {
    void set(UiNode node, Object value);
}
