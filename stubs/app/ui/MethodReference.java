// Stand-in for androidx.lifecycle's reflective observer method reference: an observer method and
// its call type (0 no argument, 1 the owner, 2 the owner and the event).
package app.ui;

import java.lang.reflect.Method;

public final class MethodReference {
    public final byte callType;
    public final Method method;

    public MethodReference(int callType, Method method) {
        this.callType = (byte) callType;
        this.method = method;
        method.setAccessible(true);
    }
}
