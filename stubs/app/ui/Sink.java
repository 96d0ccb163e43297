// Stand-in for the Kotlin fun interface that ValueWrapper adapts a function to.
package app.ui;

public interface Sink {
}
