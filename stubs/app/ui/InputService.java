// Stand-in for Compose's TextInputService with its platform side: the current session (b) and what it was sent.
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.OffsetMapping;
import java.util.concurrent.atomic.AtomicReference;

public final class InputService {
    public final AtomicReference<TextInputSession> b = new AtomicReference<>();
    public Rect focusedRect;
    public Rect innerBounds;
    public Rect decorationBounds;

    public void updateTextLayoutResult(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResult layout, RootMatrixTransform transform, Rect innerBounds, Rect decorationBounds) {
        this.innerBounds = innerBounds;
        this.decorationBounds = decorationBounds;
    }
}
