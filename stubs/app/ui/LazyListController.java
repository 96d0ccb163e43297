// Stand-in for Compose foundation's lazy list state: the snapshot state of its item provider, the
// cache of the items it composed and the key of its content.
package app.ui;

import androidx.compose.runtime.State;

public final class LazyListController {
    public final State<?> itemProviderState;
    public final Object contentKey;
    public final LazyItemCache itemCache = new LazyItemCache();

    public LazyListController(State<?> itemProviderState, Object contentKey) {
        this.itemProviderState = itemProviderState;
        this.contentKey = contentKey;
    }
}
