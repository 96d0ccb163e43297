// Stand-in for Compose's default text style values.
package app.ui;

public final class dc {
    public static final TypeStyle g = new TypeStyle(14, null);
}
