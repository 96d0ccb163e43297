// Stand-in for Compose's horizontal alignment.
package app.ui;

public final class HorizontalAlign extends AlignmentSpec {
    public HorizontalAlign(int gravity) {
        super(gravity);
    }
}
