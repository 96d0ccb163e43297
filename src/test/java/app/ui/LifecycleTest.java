/*
 * Tests the reflective lifecycle callback registry, the lifecycle scope and job observer of
 * BaseActivity, and how back handlers added to the activity's dispatcher reach the platform back
 * callback by priority.
 */
package app.ui;

import static androidx.lifecycle.Lifecycle.Event.ON_START;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.window.WindowOnBackInvokedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    /**
     * Owner whose getLifecycle returns null; it serves only as an identity the observer can
     * compare.
     */
    static final LifecycleOwner OWNER = () -> null;

    /**
     * Counts completed back events so the test can tell which handler received the back.
     */
    static final class Handler extends NavigationEventHandler<NavigationEventInfo> {
        int completed;

        Handler() {
            super(NavigationEventInfo.None.INSTANCE, true);
        }

        @Override
        protected void onBackCompleted() {
            completed++;
        }
    }

    public static final class Observer implements LifecycleObserver {
        final List<String> calls = new ArrayList<>();

        public void none() {
            calls.add("none");
        }

        public void owner(LifecycleOwner owner) {
            calls.add("owner");
        }

        public void both(LifecycleOwner owner, Lifecycle.Event event) {
            // Records both only if the owner and event were passed through unchanged.
            calls.add(owner == OWNER && event == ON_START ? "both" : "?");
        }

        public void fails() {
            throw new IllegalStateException("failed");
        }
    }

    @Test
    public void callbackRegistryCallsHandlersLastFirst() throws Exception {
        HashMap<Object, Object> map = new HashMap<>();
        Class<?> c = Observer.class;
        Class<?> o = LifecycleOwner.class;
        // The first argument matches how many parameters each method takes: 0, 1 or 2.
        map.put(new MethodReference(0, c.getMethod("none")), ON_START);
        map.put(new MethodReference(1, c.getMethod("owner", o)), ON_START);
        map.put(new MethodReference(2, c.getMethod("both", o, Lifecycle.Event.class)), ON_START);
        // Registered under ON_STOP so that it runs apart from the ON_START handlers.
        map.put(new MethodReference(0, c.getMethod("fails")), ON_STOP);
        LifecycleCallbackRegistry registry = new LifecycleCallbackRegistry(map);
        // handlersByEvent groups the method references of the map by event.
        List<?> handlers = (List<?>) registry.handlersByEvent.get(ON_START);
        Observer observer = new Observer();
        LifecycleCallbackRegistry.invokeCallbacks(handlers, OWNER, ON_START, observer);
        List<String> expected = new ArrayList<>();
        for (Object handler : handlers) {
            // Prepending reverses the list, so the expected calls run from the last handler to the
            // first.
            expected.add(0, ((MethodReference) handler).method.getName());
        }
        assertEquals(expected, observer.calls);

        List<?> failing = (List<?>) registry.handlersByEvent.get(ON_STOP);
        // The callback's exception comes back wrapped in a RuntimeException whose cause carries
        // the original message.
        Exception failure = assertThrows(RuntimeException.class,
                () -> LifecycleCallbackRegistry.invokeCallbacks(failing, OWNER, ON_STOP, observer));
        assertEquals("failed", failure.getCause().getMessage());
    }

    @Test
    public void lifecycleScopeIsCancelledOnDestroy() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        Job job = (Job) controller.get().getLifecycleScope().getCoroutineContext().get(Job.Key);
        // Destroying the activity cancels the Job of its lifecycle scope.
        controller.pause().stop().destroy();
        assertTrue(job.isCancelled());

        Job late = SupervisorKt.SupervisorJob(null);
        // Attached to a lifecycle that is already destroyed, the observer cancels the job at once.
        new JobLifecycleObserver((LifecycleRegistry) controller.get().getLifecycle(), late);
        assertTrue(late.isCancelled());
    }

    @Test
    public void platformBackReachesTheTopPriorityHandler() {
        // android:enableOnBackInvokedCallback="true"; a back gesture invokes the top platform callback
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The platform dispatcher of the view root, whose callback map is keyed by priority.
        WindowOnBackInvokedDispatcher platform = activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher();
        Handler app = new Handler();
        Handler overlay = new Handler();
        activity.getBackDispatcher().addHandler(app);
        // Adding a default handler registers a platform callback at priority 0, and a back sent to
        // the top callback reaches that handler.
        assertEquals(0, (int) platform.mOnBackInvokedCallbacks.lastKey());
        platform.getTopCallback().onBackInvoked();
        assertEquals(1, app.completed);

        activity.getBackDispatcher().addHandler(overlay, NavigationEventDispatcher.PRIORITY_OVERLAY);
        // An overlay handler registers at 1000000, above the default, so the next back completes
        // on the overlay.
        assertEquals(1000000, (int) platform.mOnBackInvokedCallbacks.lastKey());
        platform.getTopCallback().onBackInvoked();
        assertEquals(1, overlay.completed);
    }
}
