/*
 * Groups lifecycle callback methods by event and calls them on an observer through reflection. The
 * constructor inverts a method-to-event map into a map from each event to its methods.
 * invokeCallbacks then calls each method in one of those lists, passing zero, one or two arguments
 * according to its call type.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackRegistry {
    public final HashMap eventByMethod;
    /**
     * Built once in the constructor; the order of methods within each list follows the iteration
     * order of eventByMethod, which HashMap does not fix.
     */
    public final HashMap handlersByEvent;

    public LifecycleCallbackRegistry(HashMap eventByMethod) {
        this.eventByMethod = eventByMethod;
        HashMap map = new HashMap();
        this.handlersByEvent = map;
        for (Map.Entry entry : (Set<Map.Entry>) eventByMethod.entrySet()) {
            Lifecycle.Event event = (Lifecycle.Event) entry.getValue();
            List handlers = (List) map.get(event);
            // The first method found for an event creates that event's list.
            if (handlers == null) {
                handlers = new ArrayList();
                map.put(event, handlers);
            }
            handlers.add((MethodReference) entry.getKey());
        }
    }

    /**
     * A null list, meaning the event has no handlers, does nothing; otherwise methods run from the
     * last in the list to the first.
     */
    public static void invokeCallbacks(List list, LifecycleOwner owner, Lifecycle.Event event, LifecycleObserver observer) {
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                MethodReference reference = (MethodReference) list.get(i);
                Method method = reference.method;
                try {
                    byte callType = reference.callType;
                    // Call type 0 passes no arguments, 1 passes the owner, and 2 passes the owner
                    // and the event; any other value invokes nothing.
                    if (callType == 0) {
                        method.invoke(observer, null);
                    } else if (callType == 1) {
                        method.invoke(observer, owner);
                    } else if (callType == 2) {
                        method.invoke(observer, owner, event);
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
