// Stand-in for Compose's border modifier element: strokes the view's shape with the border stroke
// that the property holds when the modifier is applied.
package app.ui;

public final class ModifierElement extends UiModifier {
    public ModifierElement(PropertyReference border, ShapeSpec shape, AlignmentSpec alignment, byte kind) {
        super(null, (view, params) -> {
            BorderStroke stroke = (BorderStroke) border.get();
            ComposeUtils.shaped(view, shape).setStroke(px(view, stroke.width), (int) stroke.color);
        });
    }
}
