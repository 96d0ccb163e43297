package app.ui;

public final class JobLifecycleObserver implements LifecycleEventObserver, FlowScope {
    public final LifecycleRegistry lifecycle;
    public final AppCoroutineScope context;

    public JobLifecycleObserver(LifecycleRegistry lifecycle, AppCoroutineScope context) {
        this.lifecycle = lifecycle;
        this.context = context;
        // If the lifecycle is already destroyed at construction, the scope's job is cancelled at
        // once.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            JobHandle job = (JobHandle) context.get(UiConstants.JOB_KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // At DESTROYED or below, stop observing and cancel the job. A context without a job is
        // left alone.
        if (this.lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            this.lifecycle.removeObserver(this);
            UiConstants jobKey = UiConstants.JOB_KEY;
            JobHandle job = (JobHandle) this.context.get(jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final AppCoroutineScope getCoroutineContext() {
        return this.context;
    }
}
