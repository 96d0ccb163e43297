package app.ui;

/**
 * The system update icon of the status card, built on first use.
 */
public final class UpdateIconHolder {
    public static VectorIcon icon;
}
