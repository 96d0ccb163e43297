package app.ui;

public abstract class Defaults {
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final jy defaultStyle = new jy(dc.g, (byte) 0);
}
