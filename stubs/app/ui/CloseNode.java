// Stand-in for the Compose vector path command that closes a path.
package app.ui;

public final class CloseNode extends PathNode {
    public static final CloseNode INSTANCE = new CloseNode();
}
