package app.ui;

import kotlin.Unit;

/**
 * The credentials form's labels and its URL placeholder.
 */
public final class CredentialsLabels {
    public static final hl serverUrl = label("Server URL");
    public static final hl urlPlaceholder = label("http://dns-server.lan:5380");
    public static final hl apiToken = label("API token");

    private static hl label(String text) {
        return new hl((kotlin.jvm.functions.Function2<Object, Object, Unit>) (composer, changed) -> {
            TextLabel.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography((UiComposer) composer).bodySmall,
                    (UiComposer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
