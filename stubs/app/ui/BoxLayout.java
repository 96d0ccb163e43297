// Stand-in for Compose's box measure policy factory.
package app.ui;

public final class BoxLayout {
    public static BoxPolicy boxPolicy(AlignmentSpec alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment.gravity);
    }
}
