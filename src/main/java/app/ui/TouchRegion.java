/*
 * A modifier node that passes every pointer event to onTouch and reports the pressed and
 * consumeTouch values through TouchTarget. Both pressed and onTouch can be reassigned after
 * construction; consumeTouch cannot.
 */
package app.ui;

import androidx.compose.ui.Modifier;

public final class TouchRegion extends Modifier.Node implements TouchTarget {
    public boolean pressed;
    public final    boolean consumeTouch;
    public Lambda1 onTouch;

    
    public TouchRegion(boolean pressed, boolean consumeTouch, Lambda1 onTouch) {
        this.pressed = pressed;
        this.consumeTouch = consumeTouch;
        this.onTouch = onTouch;
    }

    @Override
    public final void onPointerEvent(PointerData event) {
        onTouch.invoke(event);
    }

    @Override
    public final boolean isTouchConsumed() {
        return consumeTouch;
    }

    @Override
    public final boolean isPressed() {
        return pressed;
    }
}
