// Stand-in for the gesture tasks of Compose foundation's text selection: kind 1 waits for a tap on
// the touch input, kind 2 on the mouse input, each through a TaskLauncher in the task's own scope.
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GestureTask(
    pointerScope: PointerInputScope?,
    private val controller: SelectionController,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val input = if (kind.toInt() == 1) controller.touch else controller.mouse
        TaskLauncher(scope, controller.state, controller.callback, controller.config).invoke(input)
    }
}
