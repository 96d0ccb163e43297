// Stand-in for a class of constants that R8 merged: the selection adjustments None (h) and Word
// (i).
package app.ui;

public final class bb1 {
    public static final Errors h = new Errors((byte) 1);
    public static final Errors i = new Errors((byte) 2);
}
