// Stand-in for Compose's platform locale delegate: the current locale list of the device.
package app.ui;

import android.os.LocaleList;
import java.util.ArrayList;

public final class LocaleManager {
    public static LocaleSettings settings() {
        LocaleList platform = LocaleList.getDefault();
        ArrayList<LocaleEntry> entries = new ArrayList<>();
        for (int i = 0; i < platform.size(); i++) {
            entries.add(new LocaleEntry(platform.get(i)));
        }
        return new LocaleSettings(entries);
    }
}
