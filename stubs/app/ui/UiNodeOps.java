// Stand-in for Compose's layout node constructor and property setters.
package app.ui;

public final class UiNodeOps {
    public static final UiNodeOps INSTANCE = new UiNodeOps();
    public static final NodeConstructor constructor = UiNode::new;
    public static final NodeSetter setMeasurePolicy = (node, value) -> node.policy = value;
    public static final NodeSetter setModifier = (node, value) -> node.modifier = (UiModifier) value;
    /**
     * Locals and key hashes are dropped here, where Compose stores both on the node.
     */
    public static final NodeSetter setLocals = (node, value) -> { };
    public static final NodeSetter setCompositeKeyHash = (node, value) -> { };
    public static final KeyHashSetter keyHashUpdate = new KeyHashSetter();
}
