// Stand-in for Compose foundation's lazy item content cache: one item per content key and item key.
package app.ui;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class LazyItemCache {
    public final HashMap<List<Object>, LazyItem> items = new HashMap<>();

    public LazyItem getOrCreate(int index, List<?> keyIndexMap, Object contentKey, ItemContentFactory factory) {
        return items.computeIfAbsent(Arrays.asList(contentKey, keyIndexMap.get(index)), key -> factory.create());
    }
}
