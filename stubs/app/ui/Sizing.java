// Stand-in for Compose's size modifiers.
package app.ui;

/**
 * Sizes become fixed view layout pixels, not Compose's constraint-bounded preferred sizes.
 */
public final class Sizing {
    public static final FillModifier fillWidth = new FillModifier();

    public static UiModifier size(UiModifier modifier, float dp) {
        return new UiModifier(modifier, (view, params) -> params.width = params.height = UiModifier.px(view, dp));
    }

    public static UiModifier width(UiModifier modifier, float dp) {
        return new UiModifier(modifier, (view, params) -> params.width = UiModifier.px(view, dp));
    }

    public static UiModifier height(UiModifier modifier, float dp) {
        return new UiModifier(modifier, (view, params) -> params.height = UiModifier.px(view, dp));
    }
}
