// Stand-in for Material's Surface: a box in the shape, colour and border given, holding its
// content.
package app.ui;

public final class SurfacePanel {
    public static void show(UiModifier modifier, ShapeSpec shape, long color, long contentColor, float elevation,
                            BorderStroke border, ComposableLambda content, UiComposer composer, int changed, int defaults) {
        composer.startLayout(BoxLayout.boxPolicy(UiConstants.TOP_START_ALIGNMENT, true), new UiModifier(modifier, (view, params) -> {
            ComposeUtils.shaped(view, shape).setColor((int) color);
            if (border != null) {
                ComposeUtils.shaped(view, shape).setStroke(UiModifier.px(view, border.width), (int) border.color);
            }
        }));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
