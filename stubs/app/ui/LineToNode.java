// Stand-in for a Compose vector path command.
package app.ui;

public final class LineToNode extends PathNode {
    public LineToNode(float x, float y) {
        super(x, y);
    }
}
