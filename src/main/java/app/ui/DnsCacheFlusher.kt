/*
 * Sends a cache flush request to the server, reports the outcome through reportError, then reloads
 * server status state through refreshServerStatusDefaults. The busy flag and status text are
 * Compose state that the UI can observe, and a call made while a flush is running is ignored.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DnsCacheFlusher(
    private val isFlushing: MutableState<Boolean>,
    private val status: MutableState<String>,
    private val baseUrl: MutableState<String>,
    private val apiKey: MutableState<String>,
    private val flushScope: CoroutineScope,
    private val dnsCache: MutableState<Any?>,
    private val hostCache: MutableState<Any?>,
    private val dnsServers: MutableState<Any?>,
    private val retryQueue: MutableState<Any?>,
    private val timeoutMs: MutableState<Any?>,
    private val cacheLimit: MutableState<Any?>
) {
    suspend operator fun invoke() {
        // Returns at once while a flush is running, so repeated taps don't send extra requests.
        if (isFlushing.value) return
        isFlushing.value = true
        status.value = "flush"
        try {
            delay(200)
            // Reads the URL and key after the delay, so the request uses any edits made during the
            // wait.
            val base = baseUrl.value
            val key = apiKey.value
            withContext(Dispatchers.IO) {
                ApiClient.request(base, key, "/api/cache/flush", HttpMethod.POST)
            }
            reportError(flushScope, apiKey, "DNS cache flushed successfully")
            // Runs only when the request did not throw.
            refreshServerStatusDefaults(
                base = baseUrl,
                key = apiKey,
                dnsCache = dnsCache,
                hostCache = hostCache,
                servers = dnsServers,
                retryQueue = retryQueue,
                timeoutMs = timeoutMs,
                cacheLimit = cacheLimit,
                scope = flushScope
            )
        } catch (e: Exception) {
            // Rethrows cancellation so the calling coroutine still stops; any other failure is
            // reported with its message, or with a fallback text when the message is null.
            if (e is CancellationException) throw e
            reportError(flushScope, apiKey, e.message ?: "Cache flush failed")
        } finally {
            // Runs on every exit, cancellation included, so the next call isn't blocked by a stale
            // flag.
            setRunningFlag(isFlushing, false)
            status.value = ""
        }
    }
}
