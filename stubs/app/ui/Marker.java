// Stand-in for the composer's empty-slot marker object.
package app.ui;

public final class Marker {
    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }
}
