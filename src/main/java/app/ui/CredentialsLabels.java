/*
 * Builds the credentials form's three text slots once, as static ComposableLambda objects that
 * each draw a fixed string.
 */
package app.ui;

import kotlin.Unit;

/**
 * The credentials form's labels and its URL placeholder.
 */
public final class CredentialsLabels {
    public static final ComposableLambda serverUrl = label("Server URL");
    public static final ComposableLambda urlPlaceholder = label("http://dns-server.lan:5380");
    public static final ComposableLambda apiToken = label("API token");

    /**
     * Each slot draws its text in the theme's bodySmall style, leaving every other TextLabel
     * option at its default.
     */
    private static ComposableLambda label(String text) {
        return new ComposableLambda((kotlin.jvm.functions.Function2<Object, Object, Unit>) (composer, changed) -> {
            TextLabel.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography((UiComposer) composer).bodySmall,
                    (UiComposer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
