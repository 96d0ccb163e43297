/*
 * Sets a LinkClickableSpan over docs in see docs, finds it again as a plain ClickableSpan, clicks
 * it with no view, and checks that it still holds the same annotation instance.
 */
package app.ui;

import static org.junit.Assert.assertSame;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkClickableSpanTest {
    @Test
    public void linkAnnotationIsExposedAsClickableSpan() {
        LinkAnnotation link = new LinkAnnotation() {
        };
        SpannableString text = new SpannableString("see docs");
        text.setSpan(new LinkClickableSpan(link), 4, 8, 0);
        ClickableSpan span = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        span.onClick(null);
        assertSame(link, ((LinkClickableSpan) span).annotation);
    }
}
