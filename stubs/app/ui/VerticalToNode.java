// Stand-in for a Compose vector path command.
package app.ui;

public final class VerticalToNode extends PathNode {
    public VerticalToNode(float y) {
        super(y);
    }
}
