// Stand-in for Compose's OffsetMapping of a text shown as it is: offsets map to themselves.
package app.ui;

public class fv0 {
    public int o(int offset) {
        return offset;
    }
}
