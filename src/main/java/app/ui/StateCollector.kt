/*
 * Emits a block's result as a flow. The value is computed through manager.observe with a one-slot
 * channel and emitted once. It is then recomputed on each signal from that channel, and unchanged
 * results are skipped. The loop ends only by an exception such as cancellation, after which the
 * observer is torn down.
 */
package app.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val block: () -> Any?) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val manager = Machine(28.toByte(), false)
        manager.observer = DefaultChangeObserver()

        val channel = Channel<Unit>(1)
        try {
            var value = manager.observe(channel, block)
            collector.emit(value)
            // Re-evaluate on every change signal and emit only distinct values.
            while (true) {
                channel.receive()
                val next = manager.observe(channel, block)
                if (next != value) {
                    collector.emit(next)
                    value = next
                }
            }
        } finally {
            // Teardown unsubscribes the channel and stops the observer before disposing of it.
            // Setting the field to null afterwards means a second teardown hits the illegal-state
            // check.
            val observer = manager.observer as ChangeObserver?
            if (observer != null) {
                observer.unsubscribe(channel)
                observer.stop()
            }
            val current = manager.observer as ChangeObserver?
            if (current == null) {
                Errors.illegalState("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            manager.observer = null
        }
    }
}
