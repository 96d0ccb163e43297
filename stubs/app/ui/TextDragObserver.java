// Stand-in for Compose foundation's text drag observer: press (e), drag (d), release (a), cancel.
package app.ui;

public interface TextDragObserver {
    void a();

    void b();

    void c();

    void d(long dragDelta);

    void e(long position, Errors adjustment);

    void onCancel();
}
