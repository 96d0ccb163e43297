// Stand-in for AndroidX's platform back input: while the dispatcher has an enabled handler at its
// priority, it registers itself on the platform back dispatcher, and a platform back completes the
// back event on the navigation event dispatcher.
package app.ui;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.navigationevent.NavigationEventInput;

public final class BackInvokedCallbackAdapter extends NavigationEventInput implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher platformDispatcher;
    public final int platformPriority;

    public BackInvokedCallbackAdapter(OnBackInvokedDispatcher platformDispatcher, int platformPriority) {
        this.platformDispatcher = platformDispatcher;
        this.platformPriority = platformPriority;
    }

    @Override
    protected void onHasEnabledHandlersChanged(boolean hasEnabledHandlers) {
        if (hasEnabledHandlers) {
            platformDispatcher.registerOnBackInvokedCallback(platformPriority, this);
        } else {
            platformDispatcher.unregisterOnBackInvokedCallback(this);
        }
    }

    @Override
    public void onBackInvoked() {
        dispatchOnBackCompleted();
    }
}
