// Stand-in for Compose's KeyboardOptions: keyboard type (5 Uri, 7 Password) and IME action
// (6 Next, 7 Done).
package app.ui;

public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
