// Stand-in for Compose's WindowInfo implementation: whether the window has focus (a).
package app.ui;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;

import androidx.compose.runtime.MutableState;

public final class WindowInfoImpl implements WindowInfo {
    public final MutableState<Object> a = mutableStateOf(false, structuralEqualityPolicy());
}
