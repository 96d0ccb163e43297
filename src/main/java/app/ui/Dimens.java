/*
 * Holds one shared Marker instance, which StatusScreen compares by reference against remembered
 * values.
 */
package app.ui;

public final class Dimens {
    public static final Marker DEFAULT_SHAPE = new Marker((byte) 20);
}
