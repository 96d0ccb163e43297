/*
 * Emits a status card: a header row with a tinted shield badge, a title, a status caption and
 * either a toggle or a progress ring, then a divider, then an info row with the server name, a
 * version badge, the update status and two text buttons. Every value comes from final fields, so
 * each call draws the snapshot taken when the instance was built. Each layout node repeats one
 * sequence: build its policy, key hash, locals and materialized modifier; call startNode; create
 * or reuse the node; set those four values; emit its children; close with end(true). Conditional
 * content sits in startGroup/end(false) pairs with a distinct key per branch.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A three-argument lambda; invoke casts its second argument to UiComposer and its third to the
 * Integer changed flags.
 */
public final class StatusScreen implements Lambda3 {
    /**
     * Tri-state status: TRUE picks the primary accent and the enforcing caption, FALSE picks the
     * paused caption, and null picks the connect prompt. FALSE and null both use the
     * onSurfaceVariant accent.
     */
    public final Boolean enabled;
    public final boolean paused;
    /**
     * When this equals "blocking", the header shows a progress ring instead of the toggle,
     * whatever paused is.
     */
    public final String  mode;
    public final boolean active;
    public final boolean busy;
    public final String version;
    public final Lambda1 onToggle;
    /**
     * Captured by the remembered release-notes click action, which flips this state.
     */
    public final MutableState dialogVisible;

    /**
     * When true, the primary button's condition is false; the value is also passed to that
     * button's label.
     */
    public final boolean flag;
    public final Lambda0 onDismissPrimary;
    /**
     * Supplies checked, updateAvailable, summary, releaseNotes and releaseUrl for the info row.
     */
    public final UpdateStatus updateStatus;
    public final Lambda0 onDismissSecondary;

    /**
     * The parameter order differs from the field order (version and dialogVisible come last), so
     * callers must follow this signature, not the field list.
     */
    public StatusScreen(Boolean enabled, boolean paused, String mode, boolean active, boolean busy,
                    Lambda1 onToggle, Lambda0 onDismissPrimary,
                    boolean flag, Lambda0 onDismissSecondary,
                    UpdateStatus updateStatus, String version, MutableState dialogVisible) {
        this.enabled      = enabled;
        this.paused       = paused;
        this.mode         = mode;
        this.active       = active;
        this.busy         = busy;
        this.onToggle     = onToggle;
        this.onDismissPrimary = onDismissPrimary;
        this.flag         = flag;
        this.onDismissSecondary   = onDismissSecondary;
        this.updateStatus = updateStatus;
        this.version      = version;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldRender returns false, the whole card is skipped through skipToGroupEnd and
        // the composer keeps its earlier output.
        if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
            // Header row: state badge, title and toggle
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy headerRowPolicy = RowLayout.rowPolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
            // The compound key is hashed at this point, before startNode, and stored on the node
            // through setCompositeKeyHash.
            int headerKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap headerLocals = composer.currentLocals();
            ModifierBase modifier = ModifierBase.INSTANCE;
            UiModifier headerModifier = Materializer.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startNode();
            // On first composition the composer is inserting and builds a new node; later passes
            // reuse the node already in place.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeOps.set(headerRowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = UiNodeOps.setLocals;
            ComposeOps.set(headerLocals, setLocals, composer);
            Integer boxedKeyHash = headerKeyHash;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            ComposeOps.set(boxedKeyHash, setKeyHash, composer);
            KeyHashSetter keyHashUpdate = UiNodeOps.keyHashUpdate;
            ComposeOps.applyKeyHash(composer, keyHashUpdate);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeOps.set(headerModifier, setModifier, composer);
            Boolean state = this.enabled;
            long accent;
            // Group keys differ per branch, so the TRUE path and the other path are recorded as
            // separate groups.
            if (Intrinsics.areEqual(state, Boolean.TRUE)) {
                composer.startGroup(388302935);
                accent = AppTheme.colors(composer).primary;
            } else {
                composer.startGroup(388304192);
                accent = AppTheme.colors(composer).onSurfaceVariant;
            }
            // This closes the colour group before the badge node opens, so the groups stay nested
            // correctly.
            composer.end(false);
            // Badge: a 46-unit square clipped to 14-unit rounded corners and filled with the
            // accent at 0.14 alpha. The icon inside is drawn at 26 units with the full accent.
            UiModifier badgeModifier = ComposeUtils.background(
                    LayoutDefaults.clip(Sizing.size(modifier, 46.0f), CornerShapes.rounded(14.0f)),
                    ColorOps.withAlpha(0.14f, accent), ComposeUtils.rectangleShape);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.center, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap badgeLocals = composer.currentLocals();
            UiModifier badgeMaterialized = Materializer.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(boxPolicy, setMeasurePolicy, composer);
            ComposeOps.set(badgeLocals, setLocals, composer);
            KeyHashOps.setKeyHash(badgeKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(badgeMaterialized, setModifier, composer);
            // The shield icon is built once and cached
            VectorIcon shield = ShieldIconHolder.icon;
            // The static holder is null only before the first build; the path is built and stored
            // then, and every later pass reuses the same VectorIcon.
            if (shield == null) {
                IconBuilder icon = new IconBuilder("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(ColorOps.BLACK);
                ArrayList nodes = new ArrayList<>(32);
                // The outline starts at (12,1) in a 24x24 viewport, runs to (3,5), drops 6, curves
                // down and back up on the far side, rises to y=5 and returns to the start.
                nodes.add(new MoveToNode(12.0f, 1.0f));
                nodes.add(new LineToNode(3.0f, 5.0f));
                nodes.add(new RelVerticalToNode(6.0f));
                nodes.add(new RelCurveToNode(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f));
                nodes.add(new RelCurveToNode(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f));
                nodes.add(new VerticalToNode(5.0f));
                nodes.add(new RelLineToNode(-9.0f, -4.0f));
                nodes.add(CloseNode.INSTANCE);
                IconBuilder.addPath(icon, nodes, solidColor);
                shield = icon.build();
                ShieldIconHolder.icon = shield;
            }
            IconImage.show(shield, null, Sizing.size(modifier, 26.0f), accent, composer, 432, 0);
            // This closes the badge box; the spacer that follows puts 14 units between the badge
            // and the title column.
            composer.end(true);
            ComposeOps.spacer(composer, Sizing.width(modifier, 14.0f));
            float weight = 1.0f;
            // The weight is fixed at 1.0, so this check passes and the clamp below leaves it at
            // 1.0. The title column then takes the width left between the badge and the toggle.
            if (!(weight > 0.0)) {
                Errors.illegalState("invalid weight; must be greater than zero");
            }
            WeightModifier titleWeight = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // A 2-unit gap separates the title from the caption inside the column.
            SpacedArrangement titleSpacing = new SpacedArrangement(2.0f, new Errors((byte) 0));
            HorizontalAlign start = Alignments.start;
            ColumnPolicy titleColumnPolicy = ColumnLayout.columnPolicy(titleSpacing, start, composer, 6);
            int titleKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap titleLocals = composer.currentLocals();
            UiModifier titleMaterialized = Materializer.materialize(composer, titleWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(titleColumnPolicy, setMeasurePolicy, composer);
            ComposeOps.set(titleLocals, setLocals, composer);
            KeyHashOps.setKeyHash(titleKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(titleMaterialized, setModifier, composer);
            TextWeight semiBold = TextWeight.SEMI_BOLD;
            TextLabel.show("Ad & Tracker Blocking", null, 0L, TextUnits.sp(18), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            String statusText;
            // Example: a null state skips both equality checks and shows the connect prompt.
            if (Intrinsics.areEqual(state, Boolean.TRUE)) {
                statusText = "Active \u00b7 Blocklists enforcing";
            } else if (Intrinsics.areEqual(state, Boolean.FALSE)) {
                statusText = "Paused \u00b7 Queries unfiltered";
            } else {
                if (state != null) {
                    Errors.unexpected();
                    return null;
                }
                statusText = "Connect to inspect status";
            }
            TypeStyle captionStyle = AppTheme.typography(composer).bodySmall;
            TextLabel.show(statusText, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // This closes the title column; the toggle or ring that follows is the header row's
            // last child.
            composer.end(true);
            boolean paused = this.paused;
            boolean active = this.active;
            boolean busy = this.busy;
            // Example: paused=false and mode="blocking" shows the ring. The toggle is checked only
            // when state is TRUE, and it is enabled only when active is true and busy is false.
            if (!paused && !Intrinsics.areEqual(mode, "blocking")) {
                composer.startGroup(-846126441);
                boolean checked = Intrinsics.areEqual(state, Boolean.TRUE);
                boolean toggleEnabled = active && !busy;
                Widgets.toggle(checked, onToggle, null, toggleEnabled, null, composer, 0);
                composer.end(false);
            } else {
                composer.startGroup(-846264763);
                ProgressRing.show(Sizing.size(modifier, 24.0f), 0L, 2.5f, 0L, 0, 0.0f, composer, 390, 58);
                composer.end(false);
            }
            // This closes the header row; the divider below gets 14 units of vertical padding.
            composer.end(true);
            Widgets.divider(Paddings.paddingAxes(modifier, 0.0f, 14.0f, 1), 0.0f, AppTheme.colors(composer).outlineVariant, composer, 6, 2);
            // Server info row: name, version badge and update status
            FillModifier fillWidth = Sizing.fillWidth;
            // The info row fills the width and spaces its children 10 units apart.
            RowPolicy infoRowPolicy = RowLayout.rowPolicy(new SpacedArrangement(10.0f, new Errors((byte) 0)), centerVertically, composer, 54);
            int infoKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap infoLocals = composer.currentLocals();
            UiModifier infoMaterialized = Materializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(infoRowPolicy, setMeasurePolicy, composer);
            ComposeOps.set(infoLocals, setLocals, composer);
            KeyHashOps.setKeyHash(infoKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(infoMaterialized, setModifier, composer);
            // The weight is still 1.0 here, so the info column takes the width that the buttons
            // leave free.
            if (!(weight > 0.0)) {
                Errors.illegalState("invalid weight; must be greater than zero");
            }
            WeightModifier infoWeight = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            ColumnPolicy infoColumnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(6.0f, new Errors((byte) 0)), start, composer, 6);
            int infoColumnKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap infoColumnLocals = composer.currentLocals();
            UiModifier infoColumnMaterialized = Materializer.materialize(composer, infoWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(infoColumnPolicy, setMeasurePolicy, composer);
            ComposeOps.set(infoColumnLocals, setLocals, composer);
            KeyHashOps.setKeyHash(infoColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(infoColumnMaterialized, setModifier, composer);
            String str = version;

            // The name row puts the server name label and the version badge 8 units apart.
            RowPolicy nameRowPolicy = RowLayout.rowPolicy(new SpacedArrangement(8.0f, new Errors((byte) 0)), centerVertically, composer, 54);
            int nameKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap nameLocals = composer.currentLocals();
            UiModifier nameMaterialized = Materializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(nameRowPolicy, setMeasurePolicy, composer);
            ComposeOps.set(nameLocals, setLocals, composer);
            KeyHashOps.setKeyHash(nameKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeOps.set(nameMaterialized, setModifier, composer);
            TextWeight medium = TextWeight.MEDIUM;
            TextLabel.show("Technitium DNS", null, 0L, TextUnits.sp(15), medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            long badgeColor = AppTheme.colors(composer).primaryContainer;

            // The version string goes to the badge through LabelContent, inside a surface with
            // 6-unit rounded corners in primaryContainer.
            SurfacePanel.show(null, CornerShapes.rounded(6.0f), badgeColor, 0L, 0.0f, null,
                HttpRequests.lambda(-2013084196, new LabelContent(str, (byte) 0), composer), composer, 12582912, 121);
            composer.end(true);

            UpdateStatus status = this.updateStatus;
            boolean checked = status.checked;
            boolean updateAvailable = status.updateAvailable;
            // An unchecked status shows only a hint line; updateAvailable is ignored until checked
            // is true.
            if (checked) {
                composer.startGroup(-957323654);
                // The row colour is one of two fixed values, chosen by updateAvailable.
                long statusColor = Widgets.color(updateAvailable
                        ? 4293106471L : 4280854341L);
                RowPolicy statusRowPolicy = RowLayout.rowPolicy(new SpacedArrangement(8.0f, new Errors((byte) 0)), centerVertically, composer, 54);
                int statusKeyHash = Long.hashCode(composer.compoundKey);
                LocalMap statusLocals = composer.currentLocals();
                UiModifier statusMaterialized = Materializer.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(statusRowPolicy, setMeasurePolicy, composer);
                ComposeOps.set(statusLocals, setLocals, composer);
                KeyHashOps.setKeyHash(statusKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                ComposeOps.set(statusMaterialized, setModifier, composer);
                String summary = status.summary;
                VectorIcon statusIcon;
                // The update icon is cached in its own static holder, like the shield, but is
                // built through the Machine path builder. With no update available,
                // ComposeUtils.statusIcon() is used instead.
                if (updateAvailable) {
                    statusIcon = UpdateIconHolder.icon;
                    if (statusIcon == null) {
                        IconBuilder icon = new IconBuilder("Filled.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush solidColor = new SolidBrush(ColorOps.BLACK);
                        Machine path = new Machine((byte) 20);
                        path.moveTo(17.0f, 1.01f);
                        path.lineTo(7.0f, 1.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(18.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(19.0f, 3.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                        path.close();
                        path.moveTo(17.0f, 19.0f);
                        path.lineTo(7.0f, 19.0f);
                        path.lineTo(7.0f, 5.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        path.moveTo(16.0f, 13.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.lineTo(13.0f, 8.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(5.0f);
                        path.lineTo(8.0f, 13.0f);
                        path.lineToRelative(4.0f, 4.0f);
                        path.lineToRelative(4.0f, -4.0f);
                        path.close();
                        IconBuilder.addPath(icon, (ArrayList) path.nodes, solidColor);
                        statusIcon = icon.build();
                        UpdateIconHolder.icon = statusIcon;
                    }
                } else {
                    statusIcon = ComposeUtils.statusIcon();
                }

                DashboardScreens.updateStatusRow(summary,
                        statusColor,
                        statusIcon,
                        composer, 0);

                // isBlank also treats whitespace-only text as blank. Example: notes "  " and url
                // "" give no link, even when an update is available.
                if (updateAvailable && (!StringsKt.isBlank(status.releaseNotes) ||
                    !StringsKt.isBlank(status.releaseUrl))
                ) {
                    composer.startGroup(-1514220773);
                    long linkSize = TextUnits.sp(12);
                    long linkColor = AppTheme.colors(composer).primary;
                    // The click action is remembered across recompositions
                    Object showNotes = composer.rememberedValue();
                    // A match with the shared Dimens marker means nothing is stored yet. The new
                    // StateAction is then saved, and later passes reuse it, bound to the
                    // dialogVisible it was first created with.
                    if (showNotes == Dimens.DEFAULT_SHAPE) {
                        showNotes = new StateAction(dialogVisible, (byte) 10);
                        composer.updateRememberedValue(showNotes);
                    }
                    // The link is 12sp, semi-bold and primary coloured; tapping it runs the
                    // remembered action.
                    TextLabel.show("Release notes", ComposeUtils.clickable(modifier, false, null, (Lambda0) showNotes, 15), linkColor, linkSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                    composer.end(false);
                } else {
                    // The empty group keeps the branch structure the same whether or not the link
                    // appears.
                    composer.startGroup(-1513811418);
                    composer.end(false);
                }
                // end(true) closes the status row node, and the end(false) after it closes the
                // checked group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startGroup(-956043137);
                TypeStyle hintStyle = AppTheme.typography(composer).bodySmall;
                TextLabel.show("Check if a newer Technitium release is available", null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                composer.end(false);
            }
            // This closes the info column; the two buttons that follow are emitted into the info
            // row beside it.
            composer.end(true);

            boolean flag = this.flag;
            boolean showPrimary;
            // Example: active=true, flag=false, paused=false and busy=true gives false, because
            // any single blocker turns it off.
            if (active && !flag && (!paused && !busy)) {
                showPrimary = true;
            } else {
                showPrimary = false;
            }

            // The button receives showPrimary as its final argument, and its ButtonLabel (kind 0)
            // receives flag.
            Buttons.textButton(1572864, 58, HttpRequests.lambda(-852786467, new ButtonLabel((byte) 0, flag), composer),
                onDismissPrimary, composer, null, null, null, showPrimary);
            // Unlike the primary condition, this one ignores flag.
            boolean showSecondary = active && !paused && !busy;

            // The label here is ButtonLabel kind 1 and receives paused.
            Buttons.textButton(1572864, 58, HttpRequests.lambda(2125281300, new ButtonLabel((byte) 1, paused), composer),
                onDismissSecondary, composer, null, null, null, showSecondary);
            // This closes the info row, which ends the card's output for this pass.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
