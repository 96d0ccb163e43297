/*
 * Draws a short text padded on all sides, in the primary colour, medium weight and bodySmall.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of a small badge: its text, padded.
 */
public final class LabelContent implements Function2<Object, Object, Unit> {
    public final String text;

    /**
     * The kind byte is accepted but not stored, so every LabelContent looks the same.
     */
    public LabelContent(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        TextLabel.show(text, Paddings.padding(ModifierBase.INSTANCE, 8, 2), AppTheme.colors(ui).primary, 0L, TextWeight.MEDIUM,
                null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(ui).bodySmall, ui, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
