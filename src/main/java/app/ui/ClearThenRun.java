/*
 * A no-argument callback that hides a dialog by setting the shared visible state to false and then
 * runs onDismiss, returning Unit. Either value of kind leads to these same two steps in this
 * order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClearThenRun implements Lambda0 {
    public final byte kind;
    public final Lambda0 onDismiss;
    public final MutableState visible;


    public ClearThenRun(Lambda0 onDismiss, MutableState visible, byte kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.visible = visible;
     }

    @Override
    public final Object invoke() {
     // The state is cleared before onDismiss runs, so anything the callback reads from visible
     // already sees false.
     if (kind == 0) {
       visible.setValue(Boolean.FALSE);
       onDismiss.invoke();
      return Unit.INSTANCE;
     } else {
         visible.setValue(false);
         onDismiss.invoke();
        return Unit.INSTANCE;
     }
    }
}
