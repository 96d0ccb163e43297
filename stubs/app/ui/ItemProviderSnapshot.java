// Stand-in for Compose foundation's lazy list item provider: the item keys and contents by index.
package app.ui;

import java.util.List;

public final class ItemProviderSnapshot {
    public final List<?> keyIndexMap;
    public final List<?> items;

    public ItemProviderSnapshot(List<?> keyIndexMap, List<?> items) {
        this.keyIndexMap = keyIndexMap;
        this.items = items;
    }
}
