@file:JvmName("DashboardScreens")

package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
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
        val (info, counters, session) = withContext(Dispatchers.IO) {
            Triple(ApiClient.request(url, token, "/api/settings/get", HttpMethod.NONE), ApiClient.loadPlatformSettings(url, token),
                ApiClient.loadApiResponse(url, token))
        }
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

/** The header of a tab: TabHeader's inline header on the surface colour. */
fun tabHeader(tab: DashboardTab, expanded: Boolean, subtitle: String, highlighted: Boolean, composer: UiComposer, changed: Int) {
    SurfacePanel.show(null, ComposeUtils.rectangleShape, AppTheme.colors(composer).surface, 0L, 0f, null,
        HttpRequests.lambda(0, TabHeader(expanded, highlighted, tab, subtitle), composer), composer, 0, 0)
}

/** The info card: the title and what the connection is doing. */
fun showInfoCard(
    enabled: Boolean,
    selected: Boolean,
    loading: Boolean,
    title: String,
    context: CoroutineContext,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    val colors = AppTheme.colors(composer)
    val caption = when {
        loading -> "Working\u2026"
        !enabled -> "Not connected"
        selected -> "Connected \u00b7 blocking on"
        else -> "Connected \u00b7 blocking off"
    }
    SurfacePanel.show(modifier, CornerShapes.rounded(16f), colors.surfaceVariant, 0L, 0f, null, HttpRequests.lambda(0, { c: Any?, _: Any? ->
        composer.startLayout(ColumnLayout.columnPolicy(SpacedArrangement(4f, Errors(0)), Alignments.start, composer, 0),
            Paddings.padding(ModifierBase.INSTANCE, 16f, 12f))
        TextLabel.show(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, colors.titleMedium, composer, 0, 0, 0)
        TextLabel.show(caption, null, colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, colors.bodySmall, composer, 0, 0, 0)
        composer.end(true)
    }, composer), composer, 0, 0)
}

/** The update check's row content: the status icon and the summary, in the status colour. */
fun updateStatusRow(summary: String, color: Long, icon: VectorIcon, composer: UiComposer, changed: Int) {
    IconImage.show(icon, null, Sizing.size(ModifierBase.INSTANCE, 18f), color, composer, 0, 0)
    TextLabel.show(summary, null, color, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
        AppTheme.typography(composer).bodySmall, composer, 0, 0, 0)
}
