// Stand-in for Compose's pointer event scope: hands out the positions of the pointer events of one
// input, in order.
package app.ui

import kotlinx.coroutines.channels.ReceiveChannel

class PointerEventScope(private val events: ReceiveChannel<Long>) {
    suspend fun awaitPointerEvent(): Long = events.receive()
}
