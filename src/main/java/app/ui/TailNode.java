/*
 * Modifier node that sets attached to true in onAttach and to false in onDetach, and renders as
 * "<tail>" in toString.
 */
package app.ui;

import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {
    public boolean attached;

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onAttach() {
        this.attached = true;
    }
}
