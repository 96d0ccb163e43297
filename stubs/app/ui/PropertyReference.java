// Stand-in for a compiler-generated property reference to a state's value, read when needed.
package app.ui;

import androidx.compose.runtime.MutableState;

public final class PropertyReference {
    public final MutableState<?> receiver;

    public PropertyReference(MutableState<?> receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public Object get() {
        return receiver.getValue();
    }
}
