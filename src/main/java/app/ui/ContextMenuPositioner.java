/*
 * Places a context menu relative to the anchor stored in ContextMenuState. getAnchorOffset maps
 * relativeOffset from the anchor's coordinates into the given coordinates, and getOffset wraps
 * that point in a Rect with a second argument of 0L.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;

public final class ContextMenuPositioner implements MenuPositionProvider {
    public final ContextMenuState anchorState;
    public final long relativeOffset;

    public ContextMenuPositioner(ContextMenuState anchorState, long relativeOffset) {
        this.anchorState = anchorState;
        this.relativeOffset = relativeOffset;
    }

    @Override
    public final Rect getOffset(Coordinates coordinates) {
        return RuntimeHelpers.boundsOf(getAnchorOffset(coordinates), 0L);
    }

    @Override
    public final MenuPosition getProvider() {
        return ComposeHelpers.positionOf(this.anchorState);
    }

    @Override
    public final long getAnchorOffset(Coordinates coordinates) {
        Coordinates anchor = (Coordinates) this.anchorState.anchorCoordinates.getValue();
        if (anchor != null) {
            return coordinates.localPositionOf(anchor, this.relativeOffset);
        }
        // Asking for an offset before the anchor coordinates are set is reported as an illegal
        // state; 0L is returned only if neither call throws.
        Errors.illegalState("Tried to open context menu before the anchor was placed.");
        Errors.illegalState();
        return 0L;
    }
}
