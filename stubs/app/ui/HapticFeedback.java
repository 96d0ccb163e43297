// Stand-in for Compose's HapticFeedback.
package app.ui;

public interface HapticFeedback {
}
