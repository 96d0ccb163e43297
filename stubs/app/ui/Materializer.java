// Stand-in for Compose's modifier materialization; the stand-in modifiers are already concrete.
package app.ui;

public final class Materializer {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
