// Stand-in for Compose UI's layout coordinates: a placed layout's position in the window; offsets
// are packed in a long as Offset packs them.
package app.ui;

public final class Coordinates {
    public final float left;
    public final float top;

    public Coordinates(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public long localPositionOf(Coordinates source, long offset) {
        return Offset.pack(source.left + Offset.x(offset) - left, source.top + Offset.y(offset) - top);
    }
}
