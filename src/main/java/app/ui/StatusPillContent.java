/*
 * Draws the tab header pill as a horizontal row, vertically centred and padded, with items spaced
 * 6 apart. The row holds a small round dot in the given colour, followed by the subtitle in
 * onSurfaceVariant at medium weight.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the tab header's pill: a dot in the connection colour and the subtitle.
 */
public final class StatusPillContent implements Function2<Object, Object, Unit> {
    public final long dotColor;
    public final String subtitle;

    public StatusPillContent(long dotColor, String subtitle) {
        this.dotColor = dotColor;
        this.subtitle = subtitle;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        ui.startLayout(RowLayout.rowPolicy(new SpacedArrangement(6, new Errors((byte) 0)), Alignments.centerVertically, ui, 0),
                Paddings.padding(ModifierBase.INSTANCE, 10, 4));
        // An 8-unit square with corners rounded by 4, half its size, so the dot is drawn as a
        // circle.
        ComposeOps.spacer(ui, ComposeUtils.background(Sizing.size(ModifierBase.INSTANCE, 8), dotColor, CornerShapes.rounded(4)));
        TextLabel.show(subtitle, null, AppTheme.colors(ui).onSurfaceVariant, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(ui).bodySmall, ui, 0, 0, 0);
        // Closes the row opened by startLayout. The two calls must stay paired.
        ui.end(true);
        return Unit.INSTANCE;
    }
}
