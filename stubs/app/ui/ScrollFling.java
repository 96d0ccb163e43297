// Stand-in for Compose foundation's default fling behavior: the decay spec that a fling follows.
package app.ui;

import androidx.compose.animation.core.DecayAnimationSpec;

public final class ScrollFling {
    public final DecayAnimationSpec<Float> decaySpec;

    public ScrollFling(DecayAnimationSpec<Float> decaySpec) {
        this.decaySpec = decaySpec;
    }
}
