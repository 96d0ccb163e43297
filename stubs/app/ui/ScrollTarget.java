// Stand-in for Compose foundation's scroll scope: what a fling scrolls.
package app.ui;

public interface ScrollTarget {
    float scrollBy(float pixels);
}
