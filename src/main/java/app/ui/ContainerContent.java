package app.ui;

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
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low bits of changed decide whether the body runs; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier tagged = HttpRequests.testTag(EmptyModifier.INSTANCE, "Container");
            // Hands over a reference to the state's value rather than the value read now.
            PropertyReference valueProperty = new PropertyReference(this.valueHolder, MutableState.class, "value", "getValue()Ljava/lang/Object;", 0);
            NullChecks.checkNotNull(this.colorScheme);
            AlignmentSpec alignment = UiConstants.CONTAINER_ALIGNMENT;
            UiModifier styled = TextUtils.then(tagged, new ModifierElement(valueProperty, this.shapeStyle, alignment, (byte) 7));
            LayoutPolicy policy = BoxLayouts.measurePolicyOf(UiConstants.TOP_START_ALIGNMENT, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, styled);
            UiNodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // The order matters: start the node, create or reuse it, then set policy, locals, key
            // hash and modifier before emitting the content.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(policy, UiNodeSetters.SET_MEASURE_POLICY, composer);
            ComposeHelpers.update(locals, UiNodeSetters.SET_LOCALS, composer);
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !TextUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.update(materialized, UiNodeSetters.SET_MODIFIER, composer);
            // The content lambda is emitted inside this node, after all setters have been applied.
            ComposeSupport.invokeContent(0, this.modifier, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
