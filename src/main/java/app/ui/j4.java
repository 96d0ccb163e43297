package app.ui;

import kotlin.Unit;

/**
 * The credentials form's labels (E the server URL, G the API token), its URL placeholder (F), and
 * the composable lambda factory.
 */
public final class j4 {
    public static final hl E = label("Server URL");
    public static final hl F = label("http://dns-server.lan:5380");
    public static final hl G = label("API token");

    public static hl J(int key, Object block, UiComposer composer) {
        return HttpRequests.lambda(key, block, composer);
    }

    private static hl label(String text) {
        return new hl((kotlin.jvm.functions.Function2<Object, Object, Unit>) (composer, changed) -> {
            TextLabel.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography((UiComposer) composer).bodySmall,
                    (UiComposer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
