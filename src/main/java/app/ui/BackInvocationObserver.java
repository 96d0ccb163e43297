package app.ui;

import android.window.OnBackInvokedDispatcher;

public final class BackInvocationObserver implements LifecycleEventObserver {
    public final BackDispatcherOwner owner;
    public final BaseActivity activity;

    public BackInvocationObserver(BackDispatcherOwner owner, BaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Registers two adapters on the activity's platform back dispatcher, only on ON_CREATE.
        // They are built with 0 and 1000000 and registered with 1 and 0.
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            BackDispatcherOwner owner = this.owner;
            owner.getBackDispatcher().registerCallback(new BackInvokedCallbackAdapter(onBackInvokedDispatcher, 0), 1);
            owner.getBackDispatcher().registerCallback(new BackInvokedCallbackAdapter(onBackInvokedDispatcher, 1000000), 0);
        }
    }
}
