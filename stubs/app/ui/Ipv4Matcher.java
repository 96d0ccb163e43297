// Stand-in for Kotlin's regex match result: the matcher of one match and its group values, made on first use.
package app.ui;

import java.util.regex.Matcher;

public final class Ipv4Matcher {
    public final Matcher matcher;
    public Object groupValues;

    public Ipv4Matcher(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }
}
