// Stand-in for Compose constants that R8 merged: the alignments of the text field container.
package app.ui;

import android.view.Gravity;

public final class UiConstants {
    public static final AlignmentSpec CONTAINER_ALIGNMENT = new AlignmentSpec(Gravity.CENTER);
    public static final AlignmentSpec TOP_START_ALIGNMENT = new AlignmentSpec(Gravity.TOP | Gravity.START);
}
