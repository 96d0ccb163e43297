// Stand-in for Compose's Android haptic feedback: the device's vibration is not rebuilt.
package app.ui;

public final class m11 implements g70 {
    public void a(int type) {
    }
}
