package app.ui;

/**
 * The shield icon of the status card, built on first use.
 */
public final class ShieldIconHolder {
    public static VectorIcon icon;
}
