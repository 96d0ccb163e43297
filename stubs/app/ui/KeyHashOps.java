// Stand-in for Compose's compound key hash update of a new node.
package app.ui;

public final class KeyHashOps {
    public static void setKeyHash(int keyHash, UiComposer composer, NodeSetter setter, UiComposer applier, KeyHashSetter update) {
        ComposeOps.set(keyHash, setter, composer);
    }
}
