// Stand-in for Compose's text field state; l, m, n, o_3 show the toolbar and the start, end and cursor handles.
package app.ui;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;

import androidx.compose.runtime.MutableState;

public final class mi0 {
    public TextLayoutResultProxy layoutResult;
    public LayoutCoordinates h;
    public TextInputSession e;
    /**
     * These are plain fields, unlike Compose's snapshot states, so setting focus or handle state
     * starts no recomposition.
     */
    public boolean hasFocus;
    public HandleState handleState = HandleState.None;
    public final MutableState<Object> l = mutableStateOf(false, structuralEqualityPolicy());
    public final MutableState<Object> m = mutableStateOf(false, structuralEqualityPolicy());
    public final MutableState<Object> n = mutableStateOf(false, structuralEqualityPolicy());
    public final MutableState<Object> o_3 = mutableStateOf(false, structuralEqualityPolicy());

    public TextLayoutResultProxy d() {
        return layoutResult;
    }

    public HandleState a() {
        return handleState;
    }

    public boolean b() {
        return hasFocus;
    }
}
