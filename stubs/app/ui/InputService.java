// Stand-in for Compose's TextInputService with its platform side: the current session (b) and what it was sent.
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class InputService {
    public final AtomicReference<nn1> b = new AtomicReference<>();
    public j51 focusedRect;
    public j51 innerBounds;
    public j51 decorationBounds;

    public void d(en1 value, fv0 offsetMapping, tn1 layout, jf transform, j51 innerBounds, j51 decorationBounds) {
        this.innerBounds = innerBounds;
        this.decorationBounds = decorationBounds;
    }
}
