// Stand-in for Compose's box measure policy: children stacked at one alignment.
package app.ui;

public final class BoxPolicy extends ColumnPolicy {
    public BoxPolicy(int gravity) {
        super(0, 0, gravity);
    }
}
