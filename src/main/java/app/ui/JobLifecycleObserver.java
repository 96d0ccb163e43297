/*
 * Coroutine scope whose Job is tied to a lifecycle registry. The job is cancelled at construction
 * if the lifecycle is already DESTROYED. Otherwise it is cancelled on the first state change that
 * finds the lifecycle DESTROYED, and the observer then unregisters itself.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobLifecycleObserver implements LifecycleEventObserver, CoroutineScope {
    public final LifecycleRegistry lifecycle;
    public final CoroutineContext context;

    public JobLifecycleObserver(LifecycleRegistry lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
        // A scope created on a destroyed lifecycle gets its job cancelled right away; a context
        // with no Job is left as it is.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Job job = (Job) context.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // DESTROYED is the lowest Lifecycle.State, so this test holds only when the state equals
        // DESTROYED.
        if (this.lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            // The observer removes itself before cancelling, so later events are not handled.
            this.lifecycle.removeObserver(this);
            Job.Key jobKey = Job.Key;
            Job job = (Job) this.context.get(jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
