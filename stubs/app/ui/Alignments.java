// Stand-in for Compose's Alignment constants.
package app.ui;

import android.view.Gravity;

/**
 * Android gravity ints, unlike Compose's bias alignments.
 */
public final class Alignments {
    public static final HorizontalAlign start = new HorizontalAlign(Gravity.START);
    public static final VerticalAlign centerVertically = new VerticalAlign(Gravity.CENTER_VERTICAL);
    public static final AlignmentSpec center = new AlignmentSpec(Gravity.CENTER);
}
