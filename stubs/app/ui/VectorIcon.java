// Stand-in for Compose's ImageVector: its name and path nodes; the views show icons as squares.
package app.ui;

import java.util.List;

public final class VectorIcon {
    public final String name;
    public final List<PathNode> nodes;

    public VectorIcon(String name, List<PathNode> nodes) {
        this.name = name;
        this.nodes = nodes;
    }
}
