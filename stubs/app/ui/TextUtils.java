// Stand-in for Compose's Modifier.then.
package app.ui;

public final class TextUtils {
    public static UiModifier then(UiModifier modifier, UiModifier other) {
        return new UiModifier(modifier, other::applyTo);
    }
}
