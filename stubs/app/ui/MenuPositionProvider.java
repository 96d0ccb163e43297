// Stand-in for Compose foundation's context menu data provider: the menu's anchor position and
// bounds in given coordinates, and its menu data.
package app.ui;

import androidx.compose.ui.geometry.Rect;

public interface MenuPositionProvider {
    Rect getOffset(Coordinates coordinates);

    MenuPosition getProvider();

    long getAnchorOffset(Coordinates coordinates);
}
