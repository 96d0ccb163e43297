// Stand-in for a class of constants that R8 merged: the selection adjustments None (h) and Word
// (i), and the visual transformation that shows text as it is (q).
package app.ui;

public final class bb1 {
    public static final Errors h = new Errors((byte) 1);
    public static final Errors i = new Errors((byte) 2);
    public static final hu1 q = new hu1() {
    };
}
