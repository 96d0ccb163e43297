// Stand-in for Compose's alignments, as Android gravity.
package app.ui;

public class AlignmentSpec {
    public final int gravity;

    public AlignmentSpec(int gravity) {
        this.gravity = gravity;
    }
}
