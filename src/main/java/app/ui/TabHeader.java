/*
 * A two-mode lambda whose mode is fixed by the constructor used. Kind 0 emits a tab header: a
 * column holding a padded row with a logo badge, a title chosen from the tab ordinal and a rounded
 * status pill with a coloured dot and the subtitle, followed by a full-width divider. Kind 1 emits
 * nothing itself and calls DashboardScreens.tabHeader with the same four values and freshly
 * computed changed flags. Nodes in kind 0 follow the same startNode, create-or-reuse,
 * set-policy-locals-key-modifier and end(true) sequence.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class TabHeader implements Lambda2 {
    /**
     * Set to 0 by the four-argument constructor and to 1 by the five-argument one; invoke branches
     * on it.
     */
    public final byte kind;

    public final DashboardTab tab;
    /**
     * Together these pick the pill's dot colour; highlighted only matters when expanded is true.
     */
    public final boolean expanded, highlighted;
    public final String subtitle;

    public TabHeader(boolean expanded, boolean highlighted, DashboardTab tab, String subtitle) {
        this.kind = 0;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.tab = tab;
        this.subtitle = subtitle;
    }

    /**
     * Its parameter order differs from the other constructor (expanded comes second, highlighted
     * last), so callers must match each signature exactly.
     */
    public TabHeader(DashboardTab tab, boolean expanded, String subtitle, boolean highlighted, int x) {
        this.kind = 1;
        this.tab = tab;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerArg, Object x) {
     Unit unit = Unit.INSTANCE;
     if (kind == 0) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) x;

        // When shouldRender returns false, execution falls through to skipToGroupEnd below and the
        // previous output stays.
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            VerticalArrangement top = LayoutDefaults.columnTop;
            HorizontalAlign start = Alignments.start;
            ColumnPolicy outerPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap outerLocals = composer.currentLocals();
            ModifierBase modifier = ModifierBase.INSTANCE;
            UiModifier outerMaterialized = Materializer.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeOps.set(outerPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeOps.setLocals;
            ComposeOps.set(outerLocals, setLocals, composer);
            Integer boxedKeyHash = outerKeyHash;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            ComposeOps.set(boxedKeyHash, setKeyHash, composer);
            KeyHashSetter keyHashUpdate = UiNodeOps.keyHashUpdate;
            ComposeOps.applyKeyHash(composer, keyHashUpdate);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeOps.set(outerMaterialized, setModifier, composer);
            // The row fills the width, applies window padding, and then adds padding of 20 and 12
            // units; its children sit 12 units apart.
            UiModifier rowModifier = Paddings.padding(HttpRequests.windowPadding(Sizing.fillWidth), 20.0f, 12.0f);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowPolicy(new SpacedArrangement(12.0f, new Errors((byte) 0)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(rowPolicy, setMeasurePolicy, composer);
            ComposeOps.set(rowLocals, setLocals, composer);
            KeyHashOps.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(rowMaterialized, setModifier, composer);
            // App logo in a rounded badge
            UiModifier logoModifier = ComposeUtils.background(
                LayoutDefaults.clip(Sizing.size(modifier, 34.0f), CornerShapes.rounded(10.0f)),
                AppTheme.colors(composer).primaryContainer, ComposeUtils.rectangleShape);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.center, false);
            int logoKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap logoLocals = composer.currentLocals();
            UiModifier logoMaterialized = Materializer.materialize(composer, logoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(boxPolicy, setMeasurePolicy, composer);
            ComposeOps.set(logoLocals, setLocals, composer);
            KeyHashOps.setKeyHash(logoKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(logoMaterialized, setModifier, composer);
            VectorIcon logo = AppTheme.logoIcon();
            long tint = AppTheme.colors(composer).primary;
            IconImage.show(logo, null, Sizing.size(modifier, 20.0f), tint, composer, 432, 0);
            composer.end(true);
            // Weight 1.0 lets the title column absorb the width between the logo and the pill.
            WeightModifier titleWeight = new WeightModifier(1.0f, true);
            ColumnPolicy titlePolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap titleLocals = composer.currentLocals();
            UiModifier titleMaterialized = Materializer.materialize(composer, titleWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(titlePolicy, setMeasurePolicy, composer);
            ComposeOps.set(titleLocals, setLocals, composer);
            KeyHashOps.setKeyHash(titleKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(titleMaterialized, setModifier, composer);
            String label;

           // Ordinals 0 to 3 map to fixed labels: 0 gives the app name, 1 gives "Query Logs", and
           // so on. Any other ordinal calls Errors.unexpected and returns null.
           int ordinal = tab.ordinal();
          if (ordinal != 0) {
                if (ordinal == 1) {
                    label = "Query Logs";
                } else if (ordinal == 2) {
                    label = "Server Setup";
                } else if (ordinal == 3) {
                    label = "About & Preferences";
                } else {
                   Errors.unexpected();
                    return null;
                }
           } else {
                label = "SanDNS";
            }

            TypeStyle titleStyle = AppTheme.typography(composer).titleMedium;
            TextWeight bold = TextWeight.BOLD;

            TextLabel.show(label,  null,
                   AppTheme.colors(composer).onSurface, 0L,
                bold,  null, 0L, null, 0L, 0, false, 0,       0,
                titleStyle, composer, 1572864, 0, 131002);
            // This closes the title column before the pill is added to the same row.
            composer.end(true);

            // Connection dot colour: outline when disconnected, green when highlighted, else primary
            long dotColor;
            // Example: expanded=false with highlighted=true still gives the outline colour,
            // because expanded is tested first.
            if (!expanded) {
                composer.startGroup(1069973399);
                dotColor = AppTheme.colors(composer).outline;
                composer.end(false);
            } else if (highlighted) {
                composer.startGroup(1069974721);
                // Widgets.color needs no composer, so this branch's group is closed before the
                // colour is computed.
                composer.end(false);
                dotColor = Widgets.color(4280854341L);
            } else {
                composer.startGroup(1069977015);
                dotColor = AppTheme.colors(composer).primary;
                composer.end(false);
            }

            // A corner size of 50 on all four corners, with a 1-unit outlineVariant border, gives
            // a pill; StatusPillContent draws dotColor and the subtitle.
            DpCorner corner = new DpCorner(50.0f);
            SurfacePanel.show(null,
                    new FourCornerShape(corner, corner, corner, corner),
                    AppTheme.colors(composer).surface,    0L, 0.0f,
                    ComposeUtils.borderStroke(1.0f, AppTheme.colors(composer).outlineVariant),
                    HttpRequests.lambda(305683211,
                            new StatusPillContent(dotColor, subtitle),
                            composer),
                    composer, 12582912, 57);
            composer.end(true);

            // The divider sits below the row, inside the outer column closed next.
            Widgets.divider( null, 0.0F,
                    AppTheme.colors(composer).outlineVariant, composer, 0, 3);

            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
     } else {
        UiComposer composer = (UiComposer) composerArg;
        // The incoming int is not used; the flags are recomputed from the constant 1 before
        // delegating.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DashboardScreens.tabHeader(tab, expanded, subtitle, highlighted, composer, flags);
        return unit;
     }

    }

}
