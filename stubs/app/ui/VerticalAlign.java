// Stand-in for Compose's vertical alignment.
package app.ui;

public final class VerticalAlign extends AlignmentSpec {
    public VerticalAlign(int gravity) {
        super(gravity);
    }
}
