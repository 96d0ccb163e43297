// Stand-in for Compose's WindowInfo.
package app.ui;

public interface WindowInfo {
}
