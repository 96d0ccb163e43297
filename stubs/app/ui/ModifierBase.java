// Stand-in for the empty Compose Modifier.
package app.ui;

public final class ModifierBase extends UiModifier {
    public static final ModifierBase INSTANCE = new ModifierBase();

    private ModifierBase() {
        super(null, null);
    }
}
