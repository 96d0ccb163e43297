// Stand-in for Compose's text field state; l, m, n, o_3 show the toolbar and the start, end and cursor handles.
package app.ui;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;

import androidx.compose.runtime.MutableState;

public final class mi0 {
    public un1 layoutResult;
    public sd0 h;
    public nn1 e;
    public boolean hasFocus;
    public a70 handleState = a70.None;
    public final MutableState<Object> l = mutableStateOf(false, structuralEqualityPolicy());
    public final MutableState<Object> m = mutableStateOf(false, structuralEqualityPolicy());
    public final MutableState<Object> n = mutableStateOf(false, structuralEqualityPolicy());
    public final MutableState<Object> o_3 = mutableStateOf(false, structuralEqualityPolicy());

    public un1 d() {
        return layoutResult;
    }

    public a70 a() {
        return handleState;
    }

    public boolean b() {
        return hasFocus;
    }
}
