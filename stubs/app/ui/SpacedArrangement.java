// Stand-in for Compose's spacedBy arrangement.
package app.ui;

public final class SpacedArrangement extends VerticalArrangement {
    public final Errors alignment;

    public SpacedArrangement(float spacing, Errors alignment) {
        super(spacing);
        this.alignment = alignment;
    }
}
