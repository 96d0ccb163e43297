// Stand-in for a Compose text locale: the platform locale it wraps.
package app.ui;

import java.util.Locale;

public final class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}
