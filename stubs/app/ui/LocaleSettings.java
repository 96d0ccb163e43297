// Stand-in for a Compose text locale list.
package app.ui;

import java.util.List;

public final class LocaleSettings {
    public final List<LocaleEntry> entries;

    public LocaleSettings(List<LocaleEntry> entries) {
        this.entries = entries;
    }
}
