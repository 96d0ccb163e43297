/*
 * Exercises small library helpers directly: listener guards, index range checks, unobserved lazy
 * item reads, value wrappers, pointer and node handling, and context menu anchor positioning.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Rect;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class LibraryPiecesTest {
    @Test
    public void listenerGuardDeliversOnlyWhileCurrent() {
        ListenerRegistry registry = new ListenerRegistry();
        List<StateEntry> delivered = new ArrayList<>();
        // The first guard delivers while it is the latest registration; once another listener
        // registers, its later dispatch is dropped.
        ListenerGuard first = registry.register((previous, next) -> delivered.add(next));
        StateEntry entry = new StateEntry();
        first.dispatchIfCurrent(null, entry);
        registry.register((previous, next) -> { });
        first.dispatchIfCurrent(entry, new StateEntry());
        assertEquals(Arrays.asList(entry), delivered);
    }

    @Test
    public void indexRangeRejectsANegativeStartOrAnEmptySize() {
        IntervalItems items = new IntervalItems() { };
        // Start 0 with size 1 is accepted; a negative start or a size of 0 throws.
        new IndexRange(0, 1, items);
        assertThrows(IllegalArgumentException.class, () -> new IndexRange(-1, 3, items));
        assertThrows(IllegalArgumentException.class, () -> new IndexRange(0, 0, items));
    }

    @Test
    public void lazyItemReadIsUnobservedAndRestoresTheSnapshot() {
        MutableState<Object> provider = SnapshotStateKt.mutableStateOf(
                new ItemProviderSnapshot(Arrays.asList("k0", "k1"), Arrays.asList("zero", "one")),
                SnapshotStateKt.structuralEqualityPolicy());
        LazyItemHolder holder = new LazyItemHolder(new LazyListController(provider, "list"));
        // A controller whose state read throws, to show that the failure passes through.
        LazyItemHolder broken = new LazyItemHolder(new LazyListController(() -> {
            throw new IllegalStateException("read failed");
        }, "list"));
        List<Object> reads = new ArrayList<>();
        // A snapshot whose read observer records every state read made while it is current.
        Snapshot snapshot = Snapshot.Companion.takeSnapshot(read -> {
            reads.add(read);
            return Unit.INSTANCE;
        });
        Snapshot outer = snapshot.makeCurrent();
        try {
            // Resolving an item reads the provider without the observer seeing it, and a second
            // resolve returns the same cached instance.
            LazyItem item = LazyItemHolder.resolveItem(holder, 1);
            assertEquals("one", item.content);
            assertSame(item, LazyItemHolder.resolveItem(holder, 1));
            assertTrue(reads.isEmpty());
            // A failing read throws but leaves this snapshot current.
            assertThrows(IllegalStateException.class, () -> LazyItemHolder.resolveItem(broken, 0));
            assertSame(snapshot, Snapshot.Companion.getCurrent());
            // A plain read is observed, which shows the empty list above did not come from a dead
            // observer.
            provider.getValue();
            assertEquals(1, reads.size());
        } finally {
            // Restored and disposed in finally, so a failure cannot leave this snapshot current
            // for other tests.
            snapshot.restoreCurrent(outer);
            snapshot.dispose();
        }
    }

    @Test
    public void nodesWrapForwardAndTrackAttachment() {
        Object receiver = new Object();
        ValueWrapper wrapper = new ValueWrapper(new BoundFunction(receiver, "run"));
        ValueWrapper same = new ValueWrapper(new BoundFunction(receiver, "run"));
        // Wrappers compare by receiver and name: the same pair is equal with equal hashes, and a
        // different name is unequal.
        assertTrue(wrapper.equals(same) && wrapper.hashCode() == same.hashCode());
        assertFalse(wrapper.equals(new ValueWrapper(new BoundFunction(receiver, "stop"))));

        List<Object> events = new ArrayList<>();
        TouchRegion region = new TouchRegion(true, false, event -> events.add(event));
        PointerData down = new PointerData();
        // The region forwards the event to its handler and reports pressed but not consumed.
        region.onPointerEvent(down);
        assertEquals(Arrays.asList(down), events);
        assertTrue(region.isPressed() && !region.isTouchConsumed());

        NodeChain chain = new NodeChain();
        // Attaching the chain attaches its tail, and detaching clears it.
        chain.attach();
        assertTrue(chain.tail.attached);
        chain.detach();
        assertFalse(chain.tail.attached);

        assertSame(Unit.INSTANCE, EmptyPointerHandler.INSTANCE.invoke(null, null));
    }

    @Test
    public void contextMenuMapsOnlyAPlacedAnchor() {
        ContextMenuState state = new ContextMenuState();
        ContextMenuPositioner positioner = new ContextMenuPositioner(state, Offset.pack(5f, 6f));
        Coordinates window = new Coordinates(10f, 20f);
        // Asking for the offset before anchor coordinates are set throws.
        assertThrows(IllegalStateException.class, () -> positioner.getAnchorOffset(window));
        state.anchorCoordinates.setValue(new Coordinates(100f, 200f));
        // Here the result is anchor minus window plus the offset: 100 - 10 + 5 = 95 and 200 - 20 +
        // 6 = 186.
        assertEquals(Offset.pack(95f, 186f), positioner.getAnchorOffset(window));
        // getOffset gives a zero-size rectangle at that same point.
        assertEquals(new Rect(95f, 186f, 95f, 186f), positioner.getOffset(window));
    }
}
