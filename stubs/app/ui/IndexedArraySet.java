// Stand-in for androidx.collection's ArraySet: distinct elements in an array in insertion order,
// iterated by CollectionIterator.
package app.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class IndexedArraySet implements Iterable<Object> {
    public Object[] array = new Object[4];
    public int size;

    public boolean add(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[i], element)) {
                return false;
            }
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 2);
        }
        // Appends at the end, while ArraySet inserts at the slot that keeps its elements sorted by
        // hash code.
        array[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = array[index];
        System.arraycopy(array, index + 1, array, index, --size - index);
        array[size] = null;
        return removed;
    }

    @Override
    public Iterator<Object> iterator() {
        return new CollectionIterator(this);
    }
}
