/*
 * Holds one shared TextStyleHolder built from TypeStyle.DEFAULT and a zero byte.
 */
package app.ui;

public abstract class Defaults {
    public static final TextStyleHolder defaultStyle = new TextStyleHolder(TypeStyle.DEFAULT, (byte) 0);
}
