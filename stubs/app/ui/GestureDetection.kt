// Stand-in for Compose foundation's tap gesture wait: a press, then a release within the tap
// timeout, is a tap that the callback gets in the gesture's scope.
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object GestureDetection {
    suspend fun awaitGesture(
        eventScope: PointerEventScope,
        scope: CoroutineScope,
        state: GestureState,
        callback: GestureCallback,
        config: GestureConfig,
    ) {
        eventScope.awaitPointerEvent()
        state.pressed = true
        val release = withTimeoutOrNull(config.tapTimeoutMillis) { eventScope.awaitPointerEvent() }
        state.pressed = false
        if (release != null) scope.launch { callback.onTap(release) }
    }
}
