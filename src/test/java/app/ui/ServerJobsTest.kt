/*
 * Runs the server jobs against a local DnsServer seeded with version 13.6, 42 queries, 7 blocked
 * and two cached names. It covers SettingsLoader connecting, version and counter loading,
 * DnsCacheFlusher and CredentialsClearer, and checks the states each job sets, the messages posted
 * and the files saved.
 */
package app.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {
    /**
     * The token the server is started with; the tests that pass wrong get the invalid token
     * message.
     */
    private val token = "secret-token"
    private lateinit var server: DnsServer
    private val context = RuntimeEnvironment.getApplication()
    // The files NetworkConfig saves: the vault and the preferences.
    private val saved get() = listOf(context.noBackupFilesDir, File(context.dataDir, "shared_prefs")).flatMap { it.listFiles().orEmpty().toList() }

    // The states that SettingsLoader sets, with values unlike the ones it writes.
    private val saving = mutableStateOf(false)
    private val url = mutableStateOf("")
    private val savedToken = mutableStateOf("")
    private val connected = mutableStateOf(false)
    private val items = mutableStateOf<List<Any?>>(listOf("old"))
    private val step = mutableIntStateOf(0)
    private val tab = mutableIntStateOf(0)
    /**
     * retries starts at 3, so both the reset to 0 on connect and the untouched 3 on failure show
     * up.
     */
    private val retries = mutableIntStateOf(3)
    private val blocking = mutableStateOf(false)
    private val version = mutableStateOf("")
    private val counters = mutableStateOf<PlatformSettings?>(null)
    private val session = mutableStateOf<ApiResponse?>(null)
    private val details = mutableStateOf<UpdateStatus?>(null)
    private val screen = mutableStateOf(SetupState.SETUP)
    /**
     * Unlimited capacity, so a post never waits and the tests can read messages after the job has
     * ended.
     */
    private val messages = Channel<String>(Channel.UNLIMITED)

    @Before
    fun start() {
        // Each test gets a fresh server, started with the token; its counters and cache feed the
        // expected values below.
        server = DnsServer.start(0, token)
        server.version = "13.6"
        server.totalQueries = 42
        server.totalBlocked = 7
        server.cache.addAll(listOf("a.example", "b.example"))
    }

    @After
    fun stop() = server.stop()

    /**
     * The URL is validated first, then every state and the message channel above are handed to the
     * loader.
     */
    private fun loader(key: String) = SettingsLoader(ServerUrlValidator.validateServerUrl(server.url()), key, context,
        saving, url, savedToken, connected, items, step, tab, retries, blocking, version, counters, session, details, screen, messages)

    /**
     * Runs the whole connect to completion before the assertions.
     */
    private fun connect(key: String) = runBlocking { loader(key).invoke(this) }

    @Test
    fun connectLoadsEverythingSavesCredentialsAndGoesHome() {
        connect(token)
        assertEquals("Connected · settings saved", messages.tryReceive().getOrNull())
        assertEquals(SetupState.HOME, screen.value)
        assertEquals(server.url(), url.value)
        assertEquals(token, savedToken.value)
        assertTrue(connected.value && blocking.value)
        // items is emptied, step and tab become 1, and retries resets to 0.
        assertEquals(listOf(emptyList<Any?>(), 1, 1, 0), listOf(items.value, step.intValue, tab.intValue, retries.intValue))
        assertEquals("13.6", version.value)
        assertEquals(42L, counters.value!!.totalQueries)
        // totalCached 2 comes from the two names in the server cache.
        assertEquals(2L, counters.value!!.totalCached)
        assertEquals("admin", session.value!!.json.getJSONObject("response").getString("username"))
        assertEquals("Up to date (v13.6)", details.value!!.summary)
        assertFalse(saving.value)
        assertTrue(saved.any { it.readText() == token })
        // Exactly two files are saved, and the saved URL reads back.
        assertEquals(server.url(), NetworkConfig.savedServerUrl(context))
        assertEquals(2, saved.size)
    }

    @Test
    fun connectWithAWrongTokenPostsTheServerErrorAndChangesNoState() {
        // A rejected token posts the server's message and leaves screen, flags, url, version,
        // retries, counters and files as they were.
        connect("wrong")
        assertEquals("Invalid token or session expired.", messages.tryReceive().getOrNull())
        assertEquals(SetupState.SETUP, screen.value)
        assertFalse(connected.value || saving.value)
        assertEquals(listOf("", "", 3), listOf(url.value, version.value, retries.intValue))
        assertNull(counters.value)
        assertTrue(saved.isEmpty())
    }

    @Test
    fun connectCancelledDuringTheUpdateCheckSavesAndChangesNothing() = runBlocking {
        val job = launch { loader(token).invoke(this) }
        // The job is cancelled when the server receives the update check; afterwards no message,
        // no file and no state change may remain.
        server.onUpdateCheck = Runnable { job.cancel() }
        job.join()
        assertTrue(messages.isEmpty && saved.isEmpty())
        assertEquals(SetupState.SETUP, screen.value)
        assertFalse(connected.value || saving.value)
    }

    @Test
    fun updateCheckGivesEachSummary() {
        fun check(fallback: String) = ApiClient.loadVersionDetails(server.url(), token, fallback)
        // A reported version names the summary, and an empty one falls back to the given version.
        // The fallback — gives Server is up to date.
        assertEquals("Up to date (v13.6)", check("1.0").summary)
        server.version = ""
        assertEquals("Up to date (v1.0)", check("1.0").summary)
        assertEquals("Server is up to date", check("\u2014").summary)
        // An update with no version gives a generic summary. Once a version is set it is named,
        // and the title and change log come back trimmed.
        server.updateAvailable = true
        assertEquals("New server update available", check("1.0").summary)
        server.updateVersion = "14.0"
        server.updateTitle = " Release 14 "
        server.changeLog = "Faster cache\n"
        val offer = check("1.0")
        assertEquals("Update available: v14.0", offer.summary)
        assertTrue(offer.checked && offer.updateAvailable)
        assertEquals(listOf("1.0", "14.0", "Release 14", "Faster cache"),
            listOf(offer.currentVersion, offer.updateVersion, offer.releaseUrl, offer.releaseNotes))
    }

    @Test
    fun countersComeFromEitherEndpointOrNone() {
        for (from in listOf("stats", "metrics")) {
            server.countersFrom = from
            // Both endpoints give the same counters: 42 queries, 0 clients, 2 cached and 7
            // blocked.
            val loaded = ServerDataLoader(server.url(), token, null, 2).invokeSuspend(Unit) as PlatformSettings
            assertEquals(from, listOf(42L, 0L, 2L, 7L),
                listOf(loaded.totalQueries, loaded.totalClients, loaded.totalCached, loaded.totalBlocked))
        }
        server.countersFrom = "none"
        // With neither endpoint the load returns null.
        assertNull(ServerDataLoader(server.url(), token, null, 2).invokeSuspend(Unit))
    }

    @Test
    fun flushEmptiesTheServerCacheRefreshesTheStatesAndClearsItsFlags() = runBlocking {
        server.enableBlocking = false
        val flushing = mutableStateOf(false)
        val status = mutableStateOf("")
        val key = mutableStateOf(token)
        val loaded = List(6) { mutableStateOf<Any?>(null) }
        val flusher = DnsCacheFlusher(flushing, status, mutableStateOf(server.url()), key, this,
            loaded[0], loaded[1], loaded[2], loaded[3], loaded[4], loaded[5])
        // The first flush is launched, and the yield lets it start.
        val first = launch { flusher.invoke() }
        yield()
        // A second call while the first runs starts nothing: status is still flush and the cache
        // still holds both names.
        flusher.invoke()
        assertEquals("flush", status.value)
        assertEquals(2, server.cache.size)
        first.join()
        // The result goes to the shared statusMessages channel, not to a field of the flusher.
        assertEquals("DNS cache flushed successfully", statusMessages.receive())
        assertTrue(server.cache.isEmpty())
        // After the flush the states hold the reloaded server data, with totalCached 0 for the
        // emptied cache.
        assertEquals(listOf(false, "13.6", true, emptyList<Any?>()), listOf(loaded[0].value, loaded[1].value, loaded[4].value, loaded[5].value))
        assertEquals(0L, (loaded[2].value as PlatformSettings).totalCached)
        assertEquals("admin", (loaded[3].value as ApiResponse).json.getJSONObject("response").getString("username"))
        assertFalse(flushing.value)
        assertEquals("", status.value)

        // With a wrong key the flush fails and posts the server's message, and it still clears
        // flushing and status.
        key.value = "wrong"
        flusher.invoke()
        assertEquals("Invalid token or session expired.", statusMessages.receive())
        assertFalse(flushing.value)
        assertEquals("", status.value)
    }

    @Test
    fun clearingRemovesBothFilesAndResetsEveryState() = runBlocking {
        // Saved first so that the clear has files to remove.
        NetworkConfig.save(context, server.url(), token)
        val strings = List(7) { mutableStateOf<Any?>("set") }
        val ints = List(4) { mutableIntStateOf(9) }
        val status = mutableStateOf<Any?>(listOf("x"))
        val session = mutableStateOf<Any?>(null)
        val details = mutableStateOf<Any?>(null)
        val configured = mutableStateOf<Any?>(true)
        val screen = mutableStateOf<Any?>(SetupState.HOME)
        CredentialsClearer(context, strings[0], strings[1], configured, ints[0], strings[2], strings[3], status,
            strings[4], session, details, ints[1], ints[2], ints[3], strings[5], strings[6], screen, this)
            .invoke()
        assertTrue(saved.isEmpty())
        // After the reset most text states are empty, two are null and one is —, and the int
        // states are 0, 1, 1, 0.
        assertEquals(listOf("", "", null, "\u2014", null, "", ""), strings.map { it.value })
        assertEquals(listOf(0, 1, 1, 0), ints.map { it.intValue })
        assertEquals(listOf(false, emptyList<Any?>(), SetupState.SETUP), listOf(configured.value, status.value, screen.value))
        // The session becomes an empty JSON response and the update status an unchecked one.
        assertEquals(0, (session.value as ApiResponse).json.length())
        assertFalse((details.value as UpdateStatus).checked)
        assertEquals("API credentials cleared", statusMessages.receive())
    }
}
