// Stand-in for AndroidX's ComponentActivity: an Activity that is a LifecycleOwner, owns the back
// dispatcher (its platform back inputs added at ON_CREATE) and a lifecycle-bound coroutine scope.
// A back press goes to the dispatcher; with no enabled handler it falls back to the platform's.
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigationevent.DirectNavigationEventInput;
import androidx.navigationevent.NavigationEventDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class BaseActivity extends Activity implements LifecycleOwner, BackDispatcherOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final NavigationEventDispatcher backDispatcher = new NavigationEventDispatcher(() -> super.onBackPressed());
    private final DirectNavigationEventInput backPressInput = new DirectNavigationEventInput();
    private JobLifecycleObserver lifecycleScope;

    public BaseActivity() {
        lifecycle.addObserver(new BackInvocationObserver(this, this));
        backDispatcher.addInput(backPressInput);
    }

    @Override
    public void onBackPressed() {
        backPressInput.backCompleted();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public NavigationEventDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    public CoroutineScope getLifecycleScope() {
        if (lifecycleScope == null) {
            // AndroidX's lifecycleScope uses Dispatchers.Main.immediate. This stub uses plain
            // Dispatchers.Main, so a coroutine launched from the main thread is always posted
            // rather than started at once.
            lifecycleScope = new JobLifecycleObserver(lifecycle, SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
            lifecycle.addObserver(lifecycleScope);
        }
        return lifecycleScope;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
