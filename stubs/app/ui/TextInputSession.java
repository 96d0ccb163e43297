// Stand-in for Compose's TextInputSession: becomes the current session of its service (a, b).
package app.ui;

public final class TextInputSession {
    public final InputService a;
    public final InputService b;

    public TextInputSession(InputService service) {
        this.a = this.b = service;
        service.b.set(this);
    }
}
