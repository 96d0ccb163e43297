/*
 * Passes each pointer event scope, with the stored scope, state, callback and config, to
 * GestureDetection.awaitGesture.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class TaskLauncher(
    private val scope: CoroutineScope,
    private val state: GestureState,
    private val callback: GestureCallback,
    private val config: GestureConfig,
) {
    suspend fun invoke(eventScope: PointerEventScope) {
        GestureDetection.awaitGesture(eventScope, scope, state, callback, config)
    }
}
