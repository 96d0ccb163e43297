/*
 * Connects the platform back-invocation dispatcher of the activity to the owner's back dispatcher
 * when the lifecycle reports ON_CREATE, and ignores every other event. Two adapters are added, and
 * both wrap the same platform dispatcher.
 */
package app.ui;

import android.window.OnBackInvokedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackInvocationObserver implements LifecycleEventObserver {
    public final BackDispatcherOwner owner;
    public final BaseActivity activity;

    public BackInvocationObserver(BackDispatcherOwner owner, BaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            BackDispatcherOwner owner = this.owner;
            // The two adapters differ only in the integer given to the adapter (0 here, 1000000
            // below) and in the second argument to addInput (1 here, 0 below).
            owner.getBackDispatcher().addInput(new BackInvokedCallbackAdapter(onBackInvokedDispatcher, 0), 1);
            owner.getBackDispatcher().addInput(new BackInvokedCallbackAdapter(onBackInvokedDispatcher, 1000000), 0);
        }
    }
}
