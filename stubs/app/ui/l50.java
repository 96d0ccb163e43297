// Stand-in for the composer under the short names that CredentialsScreen calls.
package app.ui;

import android.content.Context;

public class l50 extends UiComposer {
    public final boolean S;
    public final long T;

    public l50(Context context) {
        super(context);
        S = inserting;
        T = compoundKey;
    }

    public boolean O(int changed, boolean skip) {
        return shouldRender(changed, skip);
    }

    public LocalMap l() {
        return currentLocals();
    }

    public void Z() {
        startNode();
    }

    public void k(NodeConstructor constructor) {
        createNode(constructor);
    }

    public void j0() {
        useNode();
    }

    public void p(boolean node) {
        end(node);
    }

    /**
     * Does nothing, where Compose's composer skips the rest of the current group.
     */
    public void R() {
        skipToGroupEnd();
    }

    public Object L() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }
}
