// Stand-in for merged Compose helpers: reads outside snapshot observation (handed on to Compose's
// snapshots) and the bounds of an offset and a size.
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

public final class RuntimeHelpers {
    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot enterSnapshot(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreSnapshot(Snapshot snapshot, Snapshot entered, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(snapshot, entered, observer);
    }

    public static Rect boundsOf(long offset, long size) {
        float x = Offset.x(offset), y = Offset.y(offset);
        return new Rect(x, y, x + Offset.x(size), y + Offset.y(size));
    }
}
