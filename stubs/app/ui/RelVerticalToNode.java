// Stand-in for a Compose vector path command.
package app.ui;

public final class RelVerticalToNode extends PathNode {
    public RelVerticalToNode(float dy) {
        super(dy);
    }
}
