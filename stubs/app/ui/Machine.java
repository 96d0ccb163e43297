// Stand-in for a class that R8 merged: the path builder of vector icons and the state manager that
// snapshotFlow uses to observe the snapshot states a block reads.
package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.SendChannel;

public final class Machine {
    public final ArrayList<PathNode> nodes = new ArrayList<>();
    public Object observer;

    public Machine(byte kind) {
    }

    public Machine(byte kind, boolean flag) {
    }

    public Object observe(SendChannel<kotlin.Unit> channel, Function0<?> block) {
        return ((ChangeObserver) observer).observeReads(channel, block);
    }

    public void moveTo(float x, float y) {
        nodes.add(new MoveToNode(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new LineToNode(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        nodes.add(new RelLineToNode(dx, dy));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add(new RelHorizontalToNode(dx));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add(new RelVerticalToNode(dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelCurveToNode(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void close() {
        nodes.add(CloseNode.INSTANCE);
    }
}
