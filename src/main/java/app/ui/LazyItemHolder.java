/*
 * Resolves the lazy-list item at an index. It reads the controller's current item-provider
 * snapshot while the current snapshot's read observer is suspended. It then asks the item cache
 * for the entry at that index, passing the snapshot's key-index map, the content key, and a
 * factory bound to the index and that snapshot.
 */
package app.ui;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class LazyItemHolder {
    public final LazyListController provider;

    public LazyItemHolder(LazyListController provider) {
        this.provider = provider;
    }

    public static LazyItem resolveItem(LazyItemHolder holder, int index) {
        LazyListController controller = holder.provider;
        // Read the provider state outside of the current snapshot observer.
        Snapshot snapshot = RuntimeHelpers.currentSnapshot();
        Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
        // The entered snapshot replaces the current one only for the read below; the finally block
        // restores the previous snapshot and observer even if getValue throws.
        Snapshot previous = RuntimeHelpers.enterSnapshot(snapshot);
        ItemProviderSnapshot value;
        try {
            value = (ItemProviderSnapshot) controller.itemProviderState.getValue();
        } finally {
            RuntimeHelpers.restoreSnapshot(snapshot, previous, observer);
        }
        // The cache returns the entry for index or builds it with ItemContentFactory.
        return controller.itemCache.getOrCreate(index, value.keyIndexMap, controller.contentKey, new ItemContentFactory(index, value));
    }
}
