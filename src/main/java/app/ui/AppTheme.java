/*
 * Holds one shared theme object whose colour fields are ARGB longs and whose two text styles are
 * used across the screens. colors and typography both hand back that same object, whatever
 * composer they get. The logo icon is built lazily once and kept in a static field.
 */
package app.ui;

/**
 * The app's light theme: its colours, the text styles it uses and the logo icon.
 */
public final class AppTheme {
    /**
     * The only instance. Callers read colours and styles from it as plain fields.
     */
    private static final AppTheme LIGHT = new AppTheme();
    private static VectorIcon logo;

    public final long primary = 0xFF1E5AA8L;
    public final long primaryContainer = 0xFFD7E3FFL;
    public final long onSurface = 0xFF1B1B1FL;
    public final long onSurfaceVariant = 0xFF44474EL;
    public final long outline = 0xFF74777FL;
    public final long outlineVariant = 0xFFC4C6D0L;
    public final long surface = 0xFFFDFBFFL;
    public final long surfaceVariant = 0xFFE7E8F0L;
    public final long error = 0xFFBA1A1AL;
    public final long warning = 0xFF8A5300L;
    public final TypeStyle titleMedium = new TypeStyle(16, TextWeight.MEDIUM);
    public final TypeStyle bodySmall = new TypeStyle(12, null);

    public static AppTheme colors(UiComposer composer) {
        return LIGHT;
    }

    public static AppTheme typography(UiComposer composer) {
        return LIGHT;
    }

    public static VectorIcon logoIcon() {
        // The icon is built on the first call and the same object is returned afterwards.
        if (logo == null) {
            logo = new IconBuilder("Filled.Dns", 24, 24, 24, 24, 0L, 0, false, 96).build();
        }
        return logo;
    }
}
