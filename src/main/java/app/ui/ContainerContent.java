/*
 * Composable content lambda that emits a single layout node tagged "Container" and then composes
 * the nested content inside its setup. It builds a modifier from a test tag and a styled element
 * that receives the state's value getter, the shape and an alignment. Next it creates or reuses a
 * box-layout node and sets its measure policy, composition locals, composite key hash and
 * modifier, in that order. When the composer decides not to render, the whole group is skipped.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerContent implements Function2 {
    public final MutableState valueHolder;
    public final ColorSchemeSpec colorScheme;
    public final ShapeSpec shapeStyle;
    public final ContentLambda modifier;

    public ContainerContent(MutableState valueHolder, ColorSchemeSpec colorScheme, ShapeSpec shapeStyle, ContentLambda modifier) {
        this.valueHolder = valueHolder;
        this.colorScheme = colorScheme;
        this.shapeStyle = shapeStyle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits of changed are exactly 2 (binary
        // 10), and bit 0 is passed as the first argument; for example, changed = 2 gives (0,
        // false) and changed = 3 gives (1, true).
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            UiModifier tagged = HttpRequests.testTag(ModifierBase.INSTANCE, "Container");
            // The element receives a reference to the state's value getter rather than the value
            // read now.
            PropertyReference valueProperty = new PropertyReference(this.valueHolder, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
            // Throws when colorScheme is null, before any node work starts.
            Intrinsics.checkNotNull(this.colorScheme);
            AlignmentSpec alignment = UiConstants.CONTAINER_ALIGNMENT;
            UiModifier styled = TextUtils.then(tagged, new ModifierElement(valueProperty, this.shapeStyle, alignment, (byte) 7));
            BoxPolicy policy = BoxLayout.boxPolicy(UiConstants.TOP_START_ALIGNMENT, true);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = Materializer.materialize(composer, styled);
            UiNodeOps.INSTANCE.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            // startNode must come first; on first composition (inserting) the node is built from
            // the constructor, otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(policy, UiNodeOps.setMeasurePolicy, composer);
            ComposeOps.set(locals, UiNodeOps.setLocals, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOps.set(materialized, UiNodeOps.setModifier, composer);
            // The nested content runs last, after every property of the node has been set.
            ComposeSupport.invokeContent(0, this.modifier, composer, true);
        } else {
            // When the composer decides not to render, everything in the group is skipped,
            // including the nested content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
