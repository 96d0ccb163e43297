/*
 * Abstract AnnotationItem that declares no members; LinkClickableSpan holds one.
 */
package app.ui;

public abstract class LinkAnnotation implements AnnotationItem {
}
