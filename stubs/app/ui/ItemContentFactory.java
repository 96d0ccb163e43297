// Stand-in for Compose foundation's lazy item content factory: makes the item at an index.
package app.ui;

public final class ItemContentFactory {
    public final int index;
    public final ItemProviderSnapshot provider;

    public ItemContentFactory(int index, ItemProviderSnapshot provider) {
        this.index = index;
        this.provider = provider;
    }

    public LazyItem create() {
        return new LazyItem(provider.keyIndexMap.get(index), provider.items.get(index));
    }
}
