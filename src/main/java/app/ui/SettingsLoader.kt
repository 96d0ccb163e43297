/*
 * Connects to the server whose URL the repository holds, using the given token, and on success
 * publishes the results into the observable Compose states passed in. Settings, platform settings,
 * the API response and version details are fetched one after another on the IO dispatcher. The
 * connection is saved and the states are written only after every required fetch has succeeded, so
 * a failed fetch leaves them unchanged and posts an error message instead. The busy flag is raised
 * for the whole sequence.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState as IntState
import androidx.compose.runtime.MutableState as ObservableValue
import app.ui.ApiClient as SettingsApi
import app.ui.SetupState as Screen
import app.ui.UpdateStatus as VersionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

class SettingsLoader(
    private val repository: Repository,
    private val token: String,
    private val context: Context,
    private val saving: ObservableValue<Boolean>,
    private val serverUrl: ObservableValue<String>,
    private val savedToken: ObservableValue<String>,
    private val connected: ObservableValue<Boolean>,
    private val items: ObservableValue<List<Any?>>,
    private val stepIndex: IntState,
    private val tabIndex: IntState,
    private val retryCount: IntState,
    private val blockingEnabled: ObservableValue<Boolean>,
    private val version: ObservableValue<String>,
    private val platformSettings: ObservableValue<PlatformSettings?>,
    private val apiResponse: ObservableValue<ApiResponse?>,
    private val versionDetails: ObservableValue<VersionDetails?>,
    private val screen: ObservableValue<Screen>,
    private val messages: Channel<String>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        StatusUpdates.setBusy(saving, true)
        try {
            val url = repository.serverUrl
            val info: ApiResponse = withContext(Dispatchers.IO) {
                SettingsApi.request(url, token, "/api/settings/get", emptyMap())
            }
            val settings: PlatformSettings = withContext(Dispatchers.IO) {
                SettingsApi.loadPlatformSettings(url, token)
            }
            val response: ApiResponse = withContext(Dispatchers.IO) {
                SettingsApi.loadApiResponse(url, token)
            }
            // A missing or non-object "response" falls back to an empty object, so the version
            // reads "Unknown" and blocking defaults to false.
            val settingsJson = info.json.optJSONObject("response") ?: JSONObject()
            val versionName = settingsJson.optString("version", "Unknown")
            // A failed version lookup does not fail the connection; a cancelled one still stops it.
            val details = runCatching {
                withContext(Dispatchers.IO) {
                    SettingsApi.loadVersionDetails(url, token, versionName)
                }
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            // The connection is saved before any state is written, so if saving throws, every
            // write below is skipped and the catch block reports the error.
            NetworkConfig.save(context, url, token)
            serverUrl.value = url
            savedToken.value = token
            connected.value = true
            // A successful connect clears the list, sets the step and tab indices to 1 and resets
            // the retry count to 0.
            items.value = emptyList()
            stepIndex.intValue = 1
            tabIndex.intValue = 1
            retryCount.intValue = 0
            blockingEnabled.value = settingsJson.optBoolean("enableBlocking", false)
            version.value = versionName
            platformSettings.value = settings
            apiResponse.value = response
            // If the version lookup failed, the details already held are kept, not cleared.
            if (details != null) versionDetails.value = details
            screen.value = Screen.HOME
            StatusUpdates.post(messages, savedToken, "Connected · settings saved")
        } catch (e: Exception) {
            // Any other failure becomes a status message, with a default text when the exception
            // has no message.
            if (e is CancellationException) throw e
            StatusUpdates.post(messages, savedToken, e.message ?: "Connection failed")
        } finally {
            StatusUpdates.setBusy(saving, false)
        }
    }
}
