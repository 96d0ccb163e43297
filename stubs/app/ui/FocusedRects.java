// Stand-in for Compose's focused-rect notice: tells the current input session where the cursor is.
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.OffsetMapping;

public final class FocusedRects {
    public static void notifyFocusedRect(mi0 state, TextFieldValue value, OffsetMapping offsetMapping) {
        TextLayoutResultProxy layout = state.d();
        TextInputSession session = state.e;
        LayoutCoordinates c = state.h;
        if (layout != null && session != null && c != null && state.b() && session.a.b.get() == session) {
            // Assumes fixed-width one-line text; Compose takes the rectangle from the text layout.
            float x = c.left + Math.max((int) (value.b >> 32), (int) value.b) * layout.a.charWidth;
            session.b.focusedRect = new Rect(x, c.top, x + layout.a.charWidth, c.top + layout.a.lineHeight);
        }
    }
}
