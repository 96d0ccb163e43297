// Stand-in for Compose's TextUnitType: the type bits of a packed TextUnit.
package app.ui;

public enum TextUnitType {
    Unspecified, Sp, Em;

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long type) {
        return values()[(int) (type >>> 32)].name();
    }
}
