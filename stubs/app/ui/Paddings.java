// Stand-in for Compose's padding modifiers.
package app.ui;

public final class Paddings {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return new UiModifier(modifier, (view, params) -> {
            int h = UiModifier.px(view, horizontal);
            int v = UiModifier.px(view, vertical);
            view.setPadding(h, v, h, v);
        });
    }

    /**
     * The defaults mask is ignored here, unlike Compose's default-argument handling.
     */
    public static UiModifier paddingAxes(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return new UiModifier(modifier, (view, params) -> {
            params.leftMargin = params.rightMargin = UiModifier.px(view, horizontal);
            params.topMargin = params.bottomMargin = UiModifier.px(view, vertical);
        });
    }
}
