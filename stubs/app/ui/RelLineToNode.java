// Stand-in for a Compose vector path command.
package app.ui;

public final class RelLineToNode extends PathNode {
    public RelLineToNode(float dx, float dy) {
        super(dx, dy);
    }
}
