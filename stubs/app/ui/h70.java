// Stand-in for a Compose foundation value handed to the selection update, passed through.
package app.ui;

public final class h70 {
    public h70(int kind) {
    }
}
