// Stand-in for one entry of a listened state: a value that a change goes from or to.
package app.ui;

public final class StateEntry {
}
