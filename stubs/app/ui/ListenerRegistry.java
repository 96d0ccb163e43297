// Stand-in for the holder of a state's change listener: registering a listener makes its new
// guard the current one, so earlier guards stop delivering.
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry {
    public final AtomicReference<ListenerGuard> current = new AtomicReference<>();

    public ListenerGuard register(ChangeListener listener) {
        ListenerGuard guard = new ListenerGuard(this, listener);
        current.set(guard);
        return guard;
    }
}
