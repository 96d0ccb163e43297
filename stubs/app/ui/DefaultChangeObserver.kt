// Stand-in for the snapshot state observer of snapshotFlow: records the states that a block reads
// and signals the block's channel when an applied snapshot changes one of them.
package app.ui

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.SendChannel

class DefaultChangeObserver : ChangeObserver {
    private val reads = HashMap<SendChannel<Unit>, MutableSet<Any>>()
    private var handle: ObserverHandle? = Snapshot.registerApplyObserver { changed, _ ->
        synchronized(reads) {
            reads.forEach { (channel, read) -> if (changed.any { it in read }) channel.trySend(Unit) }
        }
    }

    override fun <T> observeReads(channel: SendChannel<Unit>, block: () -> T): T {
        val read = HashSet<Any>()
        synchronized(reads) { reads[channel] = read }
        val snapshot = Snapshot.takeSnapshot { synchronized(reads) { read.add(it) } }
        try {
            return snapshot.enter(block)
        } finally {
            snapshot.dispose()
        }
    }

    override fun unsubscribe(channel: SendChannel<Unit>) {
        synchronized(reads) { reads.remove(channel) }
    }

    override fun stop() {
        handle?.dispose()
        handle = null
    }

    override fun dispose() {
        synchronized(reads) { reads.clear() }
    }
}
