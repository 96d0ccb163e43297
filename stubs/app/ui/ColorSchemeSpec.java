// Stand-in for Material's TextFieldColors: the container border colours.
package app.ui;

public final class ColorSchemeSpec {
    public final long border;
    public final long errorBorder;

    public ColorSchemeSpec(long border, long errorBorder) {
        this.border = border;
        this.errorBorder = errorBorder;
    }
}
