// Stand-in for Compose's weight modifier of a row child: it takes that share of the space left.
package app.ui;

public final class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        super(null, (view, params) -> {
            params.width = 0;
            params.weight = weight;
        });
    }
}
