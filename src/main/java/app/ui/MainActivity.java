/*
 * Keeps all screen state in Compose snapshot states and recomposes content whenever they change.
 * Clicks start coroutines in the lifecycle scope: connect runs SettingsLoader, toggleBlocking and
 * checkForUpdates run API calls on the I/O dispatcher, and flushCache runs DnsCacheFlusher.
 * whenDone brings each result back to the main thread. Failures and status lines go through the
 * shared statusMessages channel, which showMessages drains into the message state one at a time.
 */
package app.ui;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;

import android.app.AlertDialog;
import android.os.Bundle;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInfo;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The app: the setup screen until a server is connected, then the dashboard of that server.
 */
public class MainActivity extends BaseActivity {
    /**
     * urlInput and tokenInput hold the form text. validation holds the result of validating
     * urlInput, and stays null until onCreate first runs onUrlChange.
     */
    final MutableState<String> urlInput = state("");
    final MutableState<String> tokenInput = state("");
    final MutableState<Repository> validation = state(null);
    final MutableState<Boolean> showUrlError = state(false);
    final MutableState<Boolean> showTokenError = state(false);
    final MutableState<Boolean> showToken = state(false);
    final MutableState<Boolean> saving = state(false);
    /**
     * serverUrl and savedToken are the credentials of the live connection, used by the dashboard
     * actions in place of the form fields.
     */
    final MutableState<String> serverUrl = state("");
    final MutableState<String> savedToken = state("");
    final MutableState<Boolean> connected = state(false);
    final MutableState<Object> items = state(Collections.emptyList());
    final MutableIntState selectedTab = SnapshotIntStateKt.mutableIntStateOf(0);
    final MutableIntState stepIndex = SnapshotIntStateKt.mutableIntStateOf(1);
    final MutableIntState tabIndex = SnapshotIntStateKt.mutableIntStateOf(1);
    final MutableIntState retryCount = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * null means blocking is not known yet. content reads it through Boolean.TRUE.equals, so null
     * counts as off.
     */
    final MutableState<Boolean> blockingEnabled = state(null);
    final MutableState<String> version = state("\u2014");
    final MutableState<PlatformSettings> counters = state(null);
    final MutableState<ApiResponse> session = state(new ApiResponse());
    final MutableState<UpdateStatus> update = state(new UpdateStatus());
    final MutableState<SetupState> screen = state(SetupState.SETUP);
    /**
     * Names the running dashboard operation. toggleBlocking sets it to blocking, and whenDone
     * resets it to empty.
     */
    final MutableState<String> operation = state("");
    final MutableState<Boolean> flushing = state(false);
    final MutableState<Boolean> checking = state(false);
    final MutableState<Boolean> notesVisible = state(false);
    /**
     * The latest status line from statusMessages. An empty string hides it.
     */
    final MutableState<String> message = state("");
    UiComposer composer;
    /**
     * The release notes dialog while it is open, otherwise null. This stops content from opening a
     * second one on every recomposition.
     */
    AlertDialog notes;

    private static <T> MutableState<T> state(T value) {
        // Structural equality means that setting a value equal to the current one does not trigger
        // recomposition.
        return mutableStateOf(value, structuralEqualityPolicy());
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        // The saved URL goes through onUrlChange, so validation matches the restored text before
        // the first composition.
        onUrlChange(NetworkConfig.savedServerUrl(this));
        tokenInput.setValue(NetworkConfig.savedToken(this));
        // Finishing a back gesture returns from the dashboard to the setup form.
        NavigationEventHandler<NavigationEventInfo> back = new NavigationEventHandler<>(NavigationEventInfo.None.INSTANCE, true) {
            @Override
            protected void onBackCompleted() {
                screen.setValue(SetupState.SETUP);
            }
        };
        getBackDispatcher().addHandler(back);
        // Draining of the message channel starts before the content is set.
        showMessages();
        composer = UiComposer.setContent(this, (ui, changed) -> {
            // Back handling is re-evaluated on each composition and is enabled only on the
            // dashboard, so back on the setup form is left to the system.
            back.setBackEnabled(screen.getValue() == SetupState.HOME);
            content((UiComposer) ui);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        // The composer created in onCreate is released here.
        composer.dispose();
        super.onDestroy();
    }

    Unit onUrlChange(Object text) {
        urlInput.setValue((String) text);
        validation.setValue(ServerUrlValidator.validateServerUrl((String) text));
        return Unit.INSTANCE;
    }

    void content(UiComposer ui) {
        AppTheme theme = AppTheme.colors(ui);
        boolean live = connected.getValue();
        Repository server = validation.getValue();
        // The header shows the validated host only while connected, otherwise the fixed text Not
        // connected.
        new TabHeader(DashboardTab.DASHBOARD, live, live ? server.host : "Not connected", Boolean.TRUE.equals(blockingEnabled.getValue()), 0).invoke(ui, 0);
        ui.startLayout(ColumnLayout.columnPolicy(new SpacedArrangement(16, new Errors((byte) 0)), Alignments.start, ui, 0),
                Paddings.padding(Sizing.fillWidth, 20, 16));
        if (screen.getValue() == SetupState.SETUP) {
            ui.startGroup(1);
            // A blank or space-only token produces the required error. Any other token produces an
            // empty error, which CredentialsSubmit treats as valid.
            String tokenError = tokenInput.getValue().trim().isEmpty() ? "API token is required" : "";
            new CredentialsScreen(urlInput.getValue(), tokenError, tokenInput.getValue(), this::connect, this::onUrlChange,
                    text -> {
                        tokenInput.setValue((String) text);
                        return Unit.INSTANCE;
                    }, showUrlError, showTokenError, showToken, server, saving.getValue(), live).invoke(null, ui, 0);
        } else {
            // Different group keys for the two branches keep the form's and the dashboard's
            // composition state apart.
            ui.startGroup(2);
            SurfacePanel.show(Sizing.fillWidth, CornerShapes.rounded(16), theme.surface, 0L, 0f, ComposeUtils.borderStroke(1, theme.outlineVariant),
                    HttpRequests.lambda(0, (Function2<Object, Object, Unit>) (card, flags) -> {
                        ui.startLayout(ColumnLayout.columnPolicy(LayoutDefaults.columnTop, Alignments.start, ui, 0), Paddings.padding(Sizing.fillWidth, 16, 16));
                        new StatusScreen(blockingEnabled.getValue(), flushing.getValue(), operation.getValue(), live, saving.getValue(),
                                this::toggleBlocking, this::checkForUpdates, checking.getValue(), this::flushCache, update.getValue(),
                                version.getValue(), notesVisible).invoke(null, ui, 0);
                        ui.end(true);
                        return Unit.INSTANCE;
                    }, ui), ui, 0, 0);
            PlatformSettings numbers = counters.getValue();
            // Counters stay null until the first load, so the numbers line is left out until then.
            if (numbers != null) {
                TextLabel.show("Queries " + numbers.totalQueries + " \u00b7 Blocked " + numbers.totalBlocked + " \u00b7 Cached "
                        + numbers.totalCached + " \u00b7 Clients " + numbers.totalClients, null, theme.onSurfaceVariant, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 0);
            }
            // The slot is treated as busy while either a flush or a save is running.
            new StatefulSlotContent(live, Boolean.TRUE.equals(blockingEnabled.getValue()), flushing.getValue() || saving.getValue(),
                    serverUrl.getValue(), getLifecycleScope().getCoroutineContext(), Sizing.fillWidth, 0, 0).invoke(ui, 0);
            // Clearing is disabled while saving, so a load in progress can't be interrupted by a
            // clear.
            Buttons.textButton(0, 0, new ComposableLambda(new LabelContent("Clear credentials", (byte) 0)), new CredentialsClearer(this, serverUrl,
                    savedToken, connected, selectedTab, blockingEnabled, version, items, counters, session, update, stepIndex, tabIndex,
                    retryCount, urlInput, tokenInput, screen, getLifecycleScope()), ui, null, null, null, !saving.getValue());
        }
        ui.end(false);
        if (!message.getValue().isEmpty()) {
            TextLabel.show(message.getValue(), null, theme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.bodySmall, ui, 0, 0, 0);
        }
        ui.end(true);
        // A dialog opens only when notes are requested and none is open. Because it can't be
        // cancelled, Close is the only way out, and that path resets notes to null so a later
        // request can open a new one.
        if (notesVisible.getValue() && notes == null) {
            UpdateStatus status = update.getValue();
            // An empty release URL falls back to the title Release notes.
            notes = new AlertDialog.Builder(this).setTitle(status.releaseUrl.isEmpty() ? "Release notes" : status.releaseUrl)
                    .setMessage(status.releaseNotes)
                    .setPositiveButton("Close", (dialog, which) -> new ClearThenRun(() -> {
                        notes = null;
                        return Unit.INSTANCE;
                    }, notesVisible, (byte) 0).invoke())
                    .setCancelable(false)
                    .show();
        }
    }

    Unit connect() {
        // The validation result and the trimmed token are captured at click time, so later edits
        // don't affect the load that is running.
        Repository server = validation.getValue();
        SettingsLoader loader = new SettingsLoader(server, tokenInput.getValue().trim(), this, saving, serverUrl, savedToken, connected,
                (MutableState) items, stepIndex, tabIndex, retryCount, blockingEnabled, version, counters, session, update, screen,
                DashboardScreens.statusMessages);
        BuildersKt.launch(getLifecycleScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> loader.invoke((CoroutineScope) scope, continuation));
        return Unit.INSTANCE;
    }

    Unit toggleBlocking(Object on) {
        // While the request runs, operation is blocking. whenDone puts back the empty string.
        operation.setValue("blocking");
        String url = serverUrl.getValue();
        String token = savedToken.getValue();
        Deferred<Object> set = BuildersKt.async(getLifecycleScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) ->
                ApiClient.request(url, token, "/api/settings/set", Collections.singletonMap("enableBlocking", on.toString())));
        // The switch shows the value the server reports back after the change, not the value that
        // was requested.
        whenDone(set, operation, "", result -> blockingEnabled.setValue(((ApiResponse) result).json.optJSONObject("response").optBoolean("enableBlocking")));
        return Unit.INSTANCE;
    }

    Unit checkForUpdates() {
        checking.setValue(true);
        // Passing the current version makes the loader produce an UpdateStatus. whenDone stores it
        // and clears checking.
        Deferred<Object> check = BuildersKt.async(getLifecycleScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ServerDataLoader(serverUrl.getValue(), savedToken.getValue(), version.getValue(), null));
        whenDone(check, checking, false, result -> update.setValue((UpdateStatus) result));
        return Unit.INSTANCE;
    }

    Unit flushCache() {
        // The flusher gets the state holders themselves, so it can set the flags and reload the
        // dashboard values directly.
        DnsCacheFlusher flusher = new DnsCacheFlusher(flushing, operation, serverUrl, savedToken, getLifecycleScope(), (MutableState) blockingEnabled,
                (MutableState) version, (MutableState) counters, (MutableState) session, (MutableState) connected, items);
        BuildersKt.launch(getLifecycleScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> flusher.invoke(continuation));
        return Unit.INSTANCE;
    }

    /** When the job ends, on the main thread: resets its running flag, then hands on its result or reports its failure. */
    <T> void whenDone(Deferred<Object> job, MutableState<T> running, T idle, java.util.function.Consumer<Object> done) {
        // The completion handler may run on any thread, so all state changes are posted to the UI
        // thread.
        job.invokeOnCompletion(error -> {
            runOnUiThread(() -> {
                // The running flag is reset first, whether the job succeeded or failed.
                running.setValue(idle);
                if (error == null) {
                    // getCompleted is safe here because the job finished without an error.
                    done.accept(job.getCompleted());
                } else if (!(error instanceof java.util.concurrent.CancellationException)) {
                    // A cancellation is silent. Any other failure is sent to the channel with
                    // savedToken redacted, and a null message shows as null.
                    DashboardScreens.reportError(getLifecycleScope(), savedToken, String.valueOf(error.getMessage()));
                }
            });
            return Unit.INSTANCE;
        });
    }

    void showMessages() {
        // Each pass waits for exactly one message, then re-arms itself on completion.
        Deferred<Object> next = BuildersKt.async(getLifecycleScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DashboardScreens.statusMessages.receive(continuation));
        next.invokeOnCompletion(error -> {
            // A failed or cancelled receive, for example when the lifecycle scope ends, stops the
            // loop.
            if (error == null) {
                // Each new message replaces the one shown. The channel is unlimited, so earlier
                // ones are queued, not dropped.
                message.setValue((String) next.getCompleted());
                showMessages();
            }
            return Unit.INSTANCE;
        });
    }
}
