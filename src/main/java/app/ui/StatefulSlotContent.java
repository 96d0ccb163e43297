/*
 * Recomposition lambda that calls DashboardScreens.showInfoCard again with the captured arguments,
 * the composer it receives, and changed flags computed from a fixed constant. The incoming Integer
 * is only checked for null, and the constructor's changed argument is not stored.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class StatefulSlotContent implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final String title;
    public final CoroutineContext context;
    public final UiModifier modifier;
    public final byte defaultMask;

    public StatefulSlotContent(boolean enabled, boolean selected, boolean loading, String title, CoroutineContext context, UiModifier modifier, int changed, int defaultMask) {
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.title = title;
        this.context = context;
        this.modifier = modifier;
        // Only the low 8 bits of defaultMask are kept; for example, 256 becomes 0.
        this.defaultMask = (byte) defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant and do not depend on the value passed in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        DashboardScreens.showInfoCard(this.enabled, this.selected, this.loading, this.title, this.context, this.modifier, composer, flags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
