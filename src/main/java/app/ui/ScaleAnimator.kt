package app.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class ScaleAnimator(
    private val initialVelocity: Float,
    private val fling: ScrollFling,
    private val scrollTarget: ScrollTarget,
) {
    suspend fun invoke(scope: CoroutineScope): Float {
        // A velocity of 1 or less skips the decay and is returned unchanged.
        if (abs(initialVelocity) > 1f) {
            var velocityLeft = initialVelocity
            var lastValue = 0f
            val animationState = AnimationState(0f, initialVelocity)
            try {
                animationState.animateDecay(fling.decaySpec, false) {
                    // Scrolls by the change since the previous frame. For example, values 0, 5, 12
                    // scroll by 5, then 7. Scroll left unconsumed means the content's end, so the fling
                    // stops there and returns the velocity left.
                    val delta = value - lastValue
                    if (abs(delta - scrollTarget.scrollBy(delta)) > 0.5f) cancelAnimation()
                    lastValue = value
                    velocityLeft = velocity
                }
            } catch (e: CancellationException) {
                // On cancellation, the velocity left at that point is returned.
                velocityLeft = animationState.velocity
            }
            return velocityLeft
        }
        return initialVelocity
    }
}
