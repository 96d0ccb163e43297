// Stand-in for androidx.collection's ArrayMap: keys and values by index in insertion order, whose
// key and value iterators are CollectionIterator.
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class IndexedArrayMap {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public int size;

    /**
     * Returns nothing, unlike ArrayMap.put, which returns the previous value or null.
     */
    public void put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            values.set(index, value);
            return;
        }
        keys.add(key);
        values.add(value);
        size++;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        size--;
        return values.remove(index);
    }

    public Iterator<Object> keyIterator() {
        return new CollectionIterator(this, (byte) 0);
    }

    public Iterator<Object> valueIterator() {
        return new CollectionIterator(this, (byte) 1);
    }
}
