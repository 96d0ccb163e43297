// Stand-in for Compose's composition local map; the stand-in composer has no locals.
package app.ui;

public final class LocalMap {
    public static final LocalMap INSTANCE = new LocalMap();
}
