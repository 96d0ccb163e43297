package app.ui;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Saves the server URL in the app's preferences file and the API token in its vault file, the two
 * files that CredentialsClearer removes.
 */
public final class NetworkConfig {
    private static final String NAME = "sandns";

    public static void save(Context context, String serverUrl, String token) throws IOException {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString("server_url", serverUrl).commit();
        Files.write(vault(context).toPath(), token.getBytes(StandardCharsets.UTF_8));
    }

    /** The saved URL; none once the credentials are cleared (the preferences stay cached in memory, the vault doesn't). */
    public static String savedServerUrl(Context context) {
        return vault(context).exists() ? context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString("server_url", "") : "";
    }

    public static String savedToken(Context context) {
        try {
            File vault = vault(context);
            return vault.exists() ? new String(Files.readAllBytes(vault.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }

    private static File vault(Context context) {
        return new File(context.getNoBackupFilesDir(), NAME + "_vault.bin");
    }
}
