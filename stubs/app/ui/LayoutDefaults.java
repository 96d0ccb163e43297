// Stand-in for Compose's default arrangements and the clip modifier.
package app.ui;

public final class LayoutDefaults {
    public static final VerticalArrangement columnTop = new VerticalArrangement(0);
    public static final VerticalArrangement rowStart = new VerticalArrangement(0);

    public static UiModifier clip(UiModifier modifier, ShapeSpec shape) {
        return new UiModifier(modifier, (view, params) -> ComposeUtils.shaped(view, shape));
    }
}
