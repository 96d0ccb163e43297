@file:JvmName("DashboardScreens")

package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

/** The status messages of the app, in the order they were reported; the screen shows them. */
@JvmField
val statusMessages = Channel<String>(Channel.UNLIMITED)

/** Reports a message in the given scope, with the API token redacted. */
fun reportError(scope: CoroutineScope, token: MutableState<String>, message: String) {
    val text = ServerUrlValidator.redactSecrets(message, token.value)
    scope.launch { statusMessages.send(text) }
}

fun setRunningFlag(flag: MutableState<Boolean>, running: Boolean) {
    flag.value = running
}

/**
 * Reloads the server's status and counters: blocking on or off into dnsCache, the version into
 * hostCache, the counters into servers, the session into retryQueue; marks the connection live in
 * timeoutMs and empties the cached entries in cacheLimit. A failure is reported in scope.
 */
suspend fun refreshServerStatusDefaults(
    base: MutableState<String>,
    key: MutableState<String>,
    dnsCache: MutableState<Any?>,
    hostCache: MutableState<Any?>,
    servers: MutableState<Any?>,
    retryQueue: MutableState<Any?>,
    timeoutMs: MutableState<Any?>,
    cacheLimit: MutableState<Any?>,
    scope: CoroutineScope,
) {
    val url = base.value
    val token = key.value
    try {
        val info = withContext(Dispatchers.IO) { ApiClient.request(url, token, "/api/settings/get", HttpMethod.NONE) }
        val counters = withContext(Dispatchers.IO) { ApiClient.loadPlatformSettings(url, token) }
        val session = withContext(Dispatchers.IO) { ApiClient.loadApiResponse(url, token) }
        val settings = info.json.optJSONObject("response") ?: JSONObject()
        dnsCache.value = settings.optBoolean("enableBlocking", false)
        hostCache.value = settings.optString("version", "Unknown")
        servers.value = counters
        retryQueue.value = session
        timeoutMs.value = true
        cacheLimit.value = emptyList<Any?>()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        reportError(scope, key, e.message ?: "Refresh failed")
    }
}
