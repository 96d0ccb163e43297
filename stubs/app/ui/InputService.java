// Stand-in for Compose's TextInputService with its platform side: the current session (b) and what it was sent.
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.OffsetMapping;
import java.util.concurrent.atomic.AtomicReference;

public final class InputService {
    public final AtomicReference<nn1> b = new AtomicReference<>();
    public Rect focusedRect;
    public Rect innerBounds;
    public Rect decorationBounds;

    public void d(en1 value, OffsetMapping offsetMapping, tn1 layout, jf transform, Rect innerBounds, Rect decorationBounds) {
        this.innerBounds = innerBounds;
        this.decorationBounds = decorationBounds;
    }
}
