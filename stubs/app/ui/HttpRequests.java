// Stand-in for a class of helpers that R8 merged: coroutine launch and Compose UI helpers.
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class HttpRequests {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static ComposableLambda lambda(int key, Object block, UiComposer composer) {
        // Key and composer are ignored, so each call makes a new lambda, while Compose remembers
        // it by key.
        return new ComposableLambda(block);
    }

    public static UiModifier testTag(UiModifier modifier, String tag) {
        return new UiModifier(modifier, (view, params) -> view.setTag(tag));
    }

    public static UiModifier windowPadding(UiModifier modifier) {
        return new UiModifier(modifier, (view, params) -> view.setFitsSystemWindows(true));
    }
}
