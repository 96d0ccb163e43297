// Stand-in for Compose's AnnotatedString.Annotation: an item attached to a range of text.
package app.ui;

public interface AnnotationItem {
}
