// Stand-in for one composed lazy list item: its key and content.
package app.ui;

public final class LazyItem {
    public final Object key;
    public final Object content;

    public LazyItem(Object key, Object content) {
        this.key = key;
        this.content = content;
    }
}
