/*
 * Resets stored API credentials and the related UI state when invoked as a no-argument callback.
 * It first removes two files on disk: a vault file in the no-backup directory and a
 * shared-preferences XML under the data directory. It then writes default values into every
 * Compose state it was built with, and finally sends a message through
 * DashboardScreens.reportError using the coroutine scope. The states belong to the caller; this
 * object only holds references to them and never reads their prior values.
 */
package app.ui;

import android.content.Context;

import java.io.File;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor only stores references, and all work happens in invoke, which can run any number
 * of times and ends in the same state each time.
 */
public final class CredentialsClearer implements Function0 {
    public final Context context;
    public final MutableState apiKey;
    public final MutableState token;
    public final MutableState isConfigured;
    public final MutableIntState keyIndex;
    public final MutableState lastError;
    public final MutableState statusLabel;
    public final MutableState status;
    public final MutableState pendingAction;
    public final MutableState sessionInfo;
    public final MutableState settings;
    public final MutableIntState pageSize;
    public final MutableIntState retryCount;
    public final MutableIntState offset;
    public final MutableState dnsServer;
    public final MutableState dnsHost;
    public final MutableState setupStep;
    public final CoroutineScope logger;

    public CredentialsClearer(Context context, MutableState apiKey, MutableState token,
                              MutableState isConfigured, MutableIntState keyIndex, MutableState lastError, MutableState statusLabel,
                              MutableState status, MutableState pendingAction, MutableState sessionInfo, MutableState settings,
                              MutableIntState pageSize, MutableIntState retryCount, MutableIntState offset, MutableState dnsServer,
                              MutableState dnsHost, MutableState setupStep, CoroutineScope logger) {
        this.context = context;
        this.apiKey = apiKey;
        this.token = token;
        this.isConfigured = isConfigured;
        this.keyIndex = keyIndex;
        this.lastError = lastError;
        this.statusLabel = statusLabel;
        this.status = status;
        this.pendingAction = pendingAction;
        this.sessionInfo = sessionInfo;
        this.settings = settings;
        this.pageSize = pageSize;
        this.retryCount = retryCount;
        this.offset = offset;
        this.dnsServer = dnsServer;
        this.dnsHost = dnsHost;
        this.setupStep = setupStep;
        this.logger = logger;
    }

    @Override
    public Object invoke() {
        Context context = this.context;

        try {
            File vaultFile = new File(context.getNoBackupFilesDir(), "sandns_vault.bin");
            if (vaultFile.exists()) {
                int len = (int) vaultFile.length();
                // The zero-filled buffer is capped at 4096 bytes, so a 10000-byte file is
                // rewritten as 4096 zero bytes and a 100-byte file as 100 zero bytes before
                // deletion.
                byte[] overwrite = new byte[len > 4096 ? 4096 : len];
                FilesKt.writeBytes(vaultFile, overwrite);
                // Deletion follows the writeBytes call. A missing file skips both steps.
                vaultFile.delete();
            }

            // The preferences file is found by a relative path under the data directory and is
            // inside the same try, so an exception in the vault step skips its removal.
            File prefsFile = new File(context.getDataDir(), "shared_prefs/sandns.xml");
            if (prefsFile.exists()) {
                prefsFile.delete();
            }
        } catch (Throwable ignored) {
            // Best-effort removal; failures are ignored
        }

        // The state resets run after the try block, so they happen whether or not file removal
        // succeeded.
        this.apiKey.setValue("");
        this.token.setValue("");
        this.isConfigured.setValue(false);
        this.keyIndex.setIntValue(0);
        this.lastError.setValue(null);
        // statusLabel gets a dash placeholder rather than an empty string, while status becomes an
        // empty list.
        this.statusLabel.setValue("—");
        this.status.setValue(CollectionsKt.emptyList());
        this.pendingAction.setValue(null);
        // sessionInfo and settings each receive a newly constructed ApiResponse and UpdateStatus.
        this.sessionInfo.setValue(new ApiResponse());
        this.settings.setValue(new UpdateStatus());
        // pageSize and retryCount reset to 1, while offset and keyIndex reset to 0.
        this.pageSize.setIntValue(1);
        this.retryCount.setIntValue(1);
        this.offset.setIntValue(0);
        this.dnsServer.setValue("");
        this.dnsHost.setValue("");
        // setupStep goes back to SetupState.SETUP as the last state write.
        this.setupStep.setValue(SetupState.SETUP);

        // reportError runs after token has been set to the empty string, so it receives the
        // cleared state along with the fixed message.
        DashboardScreens.reportError(this.logger, this.token, "API credentials cleared");
        return Unit.INSTANCE;
    }
}
