// Stand-in for a Compose vector path command.
package app.ui;

public final class RelHorizontalToNode extends PathNode {
    public RelHorizontalToNode(float dx) {
        super(dx);
    }
}
