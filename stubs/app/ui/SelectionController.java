// Stand-in for Compose foundation's text selection gesture handler: the touch and mouse input it
// reads, its press state, its tap callback and the view configuration.
package app.ui;

public final class SelectionController {
    public final PointerEventScope touch;
    public final PointerEventScope mouse;
    public final GestureState state;
    public final GestureCallback callback;
    public final GestureConfig config;

    public SelectionController(PointerEventScope touch, PointerEventScope mouse, GestureState state,
                               GestureCallback callback, GestureConfig config) {
        this.touch = touch;
        this.mouse = mouse;
        this.state = state;
        this.callback = callback;
        this.config = config;
    }
}
