// Stand-in for Compose's fillMaxWidth modifier.
package app.ui;

public final class FillModifier extends UiModifier {
    public FillModifier() {
        super(null, (view, params) -> params.width = -1);
    }
}
