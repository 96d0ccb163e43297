/*
 * Walks an IndexedArrayMap's keys (kind 0) or values (kind 1), or an IndexedArraySet's backing
 * array (kind 2), by position from 0 up to a size taken at construction. remove() steps the index
 * back onto the element that next() just returned, deletes that position and lowers its own size
 * by one, so the count of remaining elements stays in step.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class CollectionIterator implements Iterator, KMutableIterator {
  public int index;
  /**
   * Set once from the source's size and not read from the source again, so only removals made
   * through this iterator are reflected.
   */
  public int size;
  public Object source;
  public byte kind;
  public boolean canRemove;

  public CollectionIterator(IndexedArrayMap source, byte kind) {
    this(source.size);
    this.kind = kind;
    switch (kind) {
      case 0:
        this.source = source;
        break;
      case 1:
        this.source = source;
        break;
      default:
        this.source = source;
        break;
    }
  }

  public CollectionIterator(IndexedArraySet source) {
    this(source.size);
    kind = 2;
    this.source = source;
  }

  public CollectionIterator(int size) {
    this.size = size;
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    int i = index;
    Object r;
    switch (kind) {
      case 0:
        r = ((IndexedArrayMap) source).keyAt(i);
        break;
      case 1:
        r = ((IndexedArrayMap) source).valueAt(i);
        break;
      default:
        r = ((IndexedArraySet) source).array[i];
        break;
    }
    index++;
    // Lets exactly one remove() follow each successful next().
    canRemove = true;
    return r;
  }

  @Override
  public final void remove() {
    if (!canRemove) {
      Errors.illegalState("Call next() before removing an element.");
      return;
    }
    // next() has already moved past the returned element, so it sits one slot back: after
    // returning position 2, index is 3 and removal targets 2.
    index--;
    int i = index;
    switch (kind) {
      case 0:
        ((IndexedArrayMap) source).removeAt(i);
        break;
      case 1:
        ((IndexedArrayMap) source).removeAt(i);
        break;
      default:
        ((IndexedArraySet) source).removeAt(i);
        break;
    }
    size--;
    // Cleared so a second remove() without an intervening next() is refused.
    canRemove = false;
  }
}
