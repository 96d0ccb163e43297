// Stand-in for a state change listener: told the previous and the next state entry.
package app.ui;

public interface ChangeListener {
    void onChanged(StateEntry previous, StateEntry next);
}
