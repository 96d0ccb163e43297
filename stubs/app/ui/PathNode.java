// Stand-in for Compose's vector path node: a command with its numbers.
package app.ui;

public class PathNode {
    public final float[] args;

    public PathNode(float... args) {
        this.args = args;
    }
}
