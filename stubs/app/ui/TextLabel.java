// Stand-in for Compose's Text: a TextView with the colour, size and weight given, else those of
// the style, else of the default style.
package app.ui;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextLabel {
    public static void show(String text, UiModifier modifier, long color, long fontSize, TextWeight weight, Object fontFamily,
                            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TypeStyle style, UiComposer composer, int changed, int changed1, int defaults) {
        TypeStyle base = style != null ? style : Defaults.defaultStyle.style;
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextColor((int) (color != 0 ? color : 0xFF1B1B1FL));
        view.setTextSize(fontSize != 0 ? Float.intBitsToFloat((int) fontSize) : base.size);
        TextWeight shown = weight != null ? weight : base.weight;
        view.setTypeface(Typeface.DEFAULT, shown == TextWeight.BOLD || shown == TextWeight.SEMI_BOLD ? Typeface.BOLD : Typeface.NORMAL);
        composer.emit(view, modifier);
    }
}
