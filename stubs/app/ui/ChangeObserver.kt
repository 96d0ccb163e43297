// Stand-in for the snapshot state observer that snapshotFlow's state manager holds.
package app.ui

import kotlinx.coroutines.channels.SendChannel

interface ChangeObserver {
    fun <T> observeReads(channel: SendChannel<Unit>, block: () -> T): T

    fun unsubscribe(channel: SendChannel<Unit>)

    fun stop()

    fun dispose()
}
