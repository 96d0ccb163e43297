// Stand-in for the tap callback of Compose foundation's tap gesture detector.
package app.ui;

public interface GestureCallback {
    void onTap(long position);
}
