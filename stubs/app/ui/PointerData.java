// Stand-in for Compose UI's pointer event: one event that a touch target receives.
package app.ui;

public final class PointerData {
}
