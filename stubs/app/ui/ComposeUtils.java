// Stand-in for Compose helpers that R8 merged: background, shapes, border stroke, clickable and
// the shared status icon.
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ComposeUtils {
    public static final FourCornerShape rectangleShape = CornerShapes.rounded(0);
    private static VectorIcon statusIcon;

    public static UiModifier background(UiModifier modifier, long color, ShapeSpec shape) {
        return new UiModifier(modifier, (view, params) -> shaped(view, shape).setColor((int) color));
    }

    public static BorderStroke borderStroke(float width, long color) {
        return new BorderStroke(width, color);
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object label, Function0 onClick, int defaults) {
        // The enabled flag is ignored, so a disabled element still runs onClick, unlike Compose's
        // clickable.
        return new UiModifier(modifier, (view, params) -> view.setOnClickListener(clicked -> onClick.invoke()));
    }

    public static VectorIcon statusIcon() {
        if (statusIcon == null) {
            // Built with no path nodes, so nothing is drawn, unlike Material's CheckCircle icon.
            statusIcon = new IconBuilder("Filled.CheckCircle", 24, 24, 24, 24, 0L, 0, false, 96).build();
        }
        return statusIcon;
    }

    /** The view's rounded background, made once and rounded by the shape. */
    public static GradientDrawable shaped(View view, ShapeSpec shape) {
        GradientDrawable drawable = view.getBackground() instanceof GradientDrawable
                ? (GradientDrawable) view.getBackground() : new GradientDrawable();
        if (shape.radius > 0) {
            drawable.setCornerRadius(UiModifier.px(view, shape.radius));
        }
        view.setBackground(drawable);
        return drawable;
    }
}
