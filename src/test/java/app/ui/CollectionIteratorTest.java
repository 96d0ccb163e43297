/*
 * Checks the iterators of IndexedArrayMap and IndexedArraySet: elements come in insertion order,
 * remove deletes the element last returned by next, and misuse throws.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class CollectionIteratorTest {
    @Test
    public void iteratesMapAndRemovesTheLastReturned() {
        IndexedArrayMap map = new IndexedArrayMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator<Object> keys = map.keyIterator();
        assertEquals("a", keys.next());
        assertEquals("b", keys.next());
        // Removes b, so the value iterator below sees 1 then 3.
        keys.remove();
        assertEquals("c", keys.next());
        assertFalse(keys.hasNext());
        Iterator<Object> values = map.valueIterator();
        assertEquals(1, values.next());
        assertEquals(3, values.next());
    }

    @Test
    public void setIteratorRemovesOncePerNextAndFailsPastTheEnd() {
        IndexedArraySet set = new IndexedArraySet();
        set.add("x");
        set.add("y");
        Iterator<Object> it = set.iterator();
        // Calling remove before any next, or twice after one next, throws IllegalStateException.
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals("x", it.next());
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals("y", it.next());
        // Calling next past the last element throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, it::next);
        // Removing x shifted y down into slot 0 of the backing array.
        assertEquals(1, set.size);
        assertEquals("y", set.array[0]);
    }
}
