// Stand-in for the Kotlin lazy holder of ServerUrlValidator's IPv4 pattern: compiled when the validator is first used.
package app.ui;

import java.util.regex.Pattern;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(byte kind) {
        value = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");
    }
}
