// Stand-in for Compose foundation's text classifier provider type.
package app.ui;

public interface ClassifierProvider {
}
