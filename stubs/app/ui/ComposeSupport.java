// Stand-in for Compose's inlined layout helpers: the key hash update and the content of a node,
// which ends the node.
package app.ui;

public final class ComposeSupport {
    public static void updateKeyHash(int keyHash, UiComposer composer, int value, NodeSetter setter) {
        ComposeOps.set(value, setter, composer);
    }

    public static void invokeContent(int changed, ContentLambda content, UiComposer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.end(true);
        }
    }
}
