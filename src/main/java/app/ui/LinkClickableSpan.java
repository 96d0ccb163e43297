/*
 * Android clickable span that holds a LinkAnnotation; on click it only calls getClass on the
 * annotation, which throws if the annotation is null.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final LinkAnnotation annotation;

    public LinkClickableSpan(LinkAnnotation linkAnnotation) {
        this.annotation = linkAnnotation;
    }

    @Override
    public final void onClick(View view) {
        this.annotation.getClass();
    }
}
