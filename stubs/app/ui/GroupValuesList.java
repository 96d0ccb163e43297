// Stand-in for the group values of Kotlin's regex match result: group 0 (the whole match), then each group, "" for one that did not match.
package app.ui;

import java.util.AbstractList;

public final class GroupValuesList extends AbstractList<String> {
    private final Ipv4Matcher match;

    public GroupValuesList(Ipv4Matcher match, byte kind) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
