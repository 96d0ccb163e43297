// Stand-in for Compose foundation's lazy list interval content: the items of one interval.
package app.ui;

public interface IntervalItems {
}
