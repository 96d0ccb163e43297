/*
 * Wraps a listener so it receives changes only while its registry still points at this exact
 * guard. Once another guard replaces it, later calls do nothing.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerGuard {
   public final ListenerRegistry holder;
    public final ChangeListener listener;

    public ListenerGuard(ListenerRegistry holder, ChangeListener listener) {
        this.holder = holder;
        this.listener = listener;
   }

    // Forwards the change only while this guard is the registered one
    public final void dispatchIfCurrent(StateEntry previous, StateEntry next) {
      // Intrinsics.areEqual treats two nulls as equal, but this guard is never null, so an empty
      // registry slot means no dispatch.
      boolean current = Intrinsics.areEqual(holder.current.get(), this);
          if (current) {
              listener.onChanged(previous, next);
       }
   }

}
