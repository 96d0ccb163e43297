package app.ui;

import android.content.Context;

import java.io.File;

/**
 * Resets every credential-related state holder to its first-run value and removes the vault and
 * preferences files.
 */
public final class CredentialsClearer implements d40 {
    public final Context context;
    public final es0 apiKey;
    public final es0 token;
    public final es0 isConfigured;
    public final cz0 keyIndex;
    public final es0 lastError;
    public final es0 statusLabel;
    public final es0 status;
    public final es0 pendingAction;
    public final es0 sessionInfo;
    public final es0 settings;
    public final cz0 pageSize;
    public final cz0 retryCount;
    public final cz0 offset;
    public final es0 dnsServer;
    public final es0 dnsHost;
    public final es0 setupStep;
    public final kh logger;

    public CredentialsClearer(Context context, es0 apiKey, es0 token,
                              es0 isConfigured, cz0 keyIndex, es0 lastError, es0 statusLabel,
                              es0 status, es0 pendingAction, es0 sessionInfo, es0 settings,
                              cz0 pageSize, cz0 retryCount, cz0 offset, es0 dnsServer,
                              es0 dnsHost, es0 setupStep, kh logger) {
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
    public Object a() {
        Context context = this.context;

        try {
            File vaultFile = new File(context.getNoBackupFilesDir(), "sandns_vault.bin");
            if (vaultFile.exists()) {
                int len = (int) vaultFile.length();
                // The buffer is zero-filled and capped at 4096 bytes. A 10000-byte file gets 4096
                // bytes, and a 100-byte file gets 100.
                byte[] overwrite = new byte[len > 4096 ? 4096 : len];
                zo0.Q(vaultFile, overwrite);
                // Deletion follows the zo0.Q call. A missing file skips both steps.
                vaultFile.delete();
            }

            File prefsFile = new File(context.getDataDir(), "shared_prefs/sandns.xml");
            if (prefsFile.exists()) {
                prefsFile.delete();
            }
        } catch (Throwable ignored) {
            // Best-effort removal; failures are ignored
        }

        // Runs even when file removal threw, since the catch above swallows everything, so the
        // in-memory reset always happens.
        this.apiKey.setValue("");
        this.token.setValue("");
        this.isConfigured.setValue(false);
        this.keyIndex.h(0);
        this.lastError.setValue(null);
        this.statusLabel.setValue("—");
        this.status.setValue(tz.e);
        this.pendingAction.setValue(null);
        this.sessionInfo.setValue(new ApiInfo());
        this.settings.setValue(new SettingsResult());
        // Counters restart at 1, 1 and 0, not all at zero.
        this.pageSize.h(1);
        this.retryCount.h(1);
        this.offset.h(0);
        this.dnsServer.setValue("");
        this.dnsHost.setValue("");
        // The screen returns to SETUP only after every other field has been cleared.
        this.setupStep.setValue(SetupState.SETUP);

        // Reported after the reset, so it receives the now-empty token.
        DashboardScreens.reportError(this.logger, this.token, "API credentials cleared");
        return vr1.a;
    }
}
