// Stand-in for Compose foundation's context menu state: the coordinates of its anchor once placed.
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ContextMenuState {
    public final MutableState<Coordinates> anchorCoordinates =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
