// Stand-in for Compose's ImageVector.Builder.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class IconBuilder {
    public final String name;
    public final ArrayList<PathNode> nodes = new ArrayList<>();

    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
                       int blendMode, boolean autoMirror, int defaults) {
        // Size, viewport, tint, blend mode and mirroring are ignored, while Compose's builder
        // keeps them.
        this.name = name;
    }

    public static void addPath(IconBuilder builder, List<PathNode> nodes, SolidBrush fill) {
        builder.nodes.addAll(nodes);
    }

    public VectorIcon build() {
        return new VectorIcon(name, nodes);
    }
}
