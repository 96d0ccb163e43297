package app.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Busy flag and status messages of the app. A message is sent with the API token redacted.
 */
public final class StatusUpdates {
    public static void setBusy(MutableState<Boolean> busy, boolean value) {
        busy.setValue(value);
    }

    public static void post(SendChannel<String> messages, MutableState<String> token, String message) {
        ChannelsKt.trySendBlocking(messages, ServerUrlValidator.redactSecrets(message, token.getValue()));
    }
}
