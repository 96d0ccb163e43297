/*
 * Abstract base that gives subclasses one mutable int index, which stays 0 until it is set.
 */
package app.ui;

public abstract class IndexedElement {
    public int index;
}
