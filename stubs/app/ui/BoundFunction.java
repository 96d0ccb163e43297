// Stand-in for a Kotlin function reference bound to a receiver; Kotlin's FunctionReference gives
// its equality (same receiver, owner, name and signature).
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundFunction extends FunctionReferenceImpl implements FunctionLike {
    public BoundFunction(Object receiver, String name) {
        super(0, receiver, receiver.getClass(), name, name + "()V", 0);
    }
}
