// Stand-in for a Compose vector path command.
package app.ui;

public final class MoveToNode extends PathNode {
    public MoveToNode(float x, float y) {
        super(x, y);
    }
}
