// Stand-in for Compose's Android haptic feedback: the device's vibration is not rebuilt.
package app.ui;

public final class PlatformHapticFeedback implements HapticFeedback {
    public void a(int type) {
    }
}
