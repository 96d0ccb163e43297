/*
 * Checks TabHeader's title and status dot, an info card's text, and the order of steps in
 * ClearThenRun, each composed through Ui. dotColor takes the dot to be the first child of the
 * subtitle's parent and reads its GradientDrawable fill. It relies on the dot sitting before the
 * subtitle in the same view group.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabHeaderTest {
    static int dotColor(Ui ui, String subtitle) {
        View dot = ((ViewGroup) ui.text(subtitle).getParent()).getChildAt(0);
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void eachTabHasItsTitleAndTheDotFollowsTheConnection() {
        // Indexed by ordinal. The null entry is never looked up: Math.max(1, ordinal) makes the
        // first tab look up Query Logs and expect it to be absent.
        String[] titles = {null, "Query Logs", "Server Setup", "About & Preferences"};
        for (DashboardTab tab : DashboardTab.values()) {
            Ui ui = new Ui((composer, changed) -> new TabHeader(false, true, tab, "Offline").invoke(composer, 0));
            // The dashboard tab's title is the app's name: a title, but none of the others.
            assertEquals(tab.ordinal() > 0, ui.text(titles[Math.max(1, tab.ordinal())]) != null);
            // With false and true as the first two arguments, the dot takes the theme's outline
            // colour on every tab.
            assertEquals((int) AppTheme.colors(null).outline, dotColor(ui, "Offline"));
        }
        // This constructor takes the tab first. With these arguments the dot has the fixed colour
        // 0xFF28A745 rather than a theme colour.
        Ui live = new Ui((composer, changed) -> new TabHeader(DashboardTab.DASHBOARD, true, "nas.lan", true, 0).invoke(composer, 0));
        assertEquals(0xFF28A745, dotColor(live, "nas.lan"));
        // true then false gives the theme's primary colour on the dot.
        Ui plain = new Ui((composer, changed) -> new TabHeader(true, false, DashboardTab.ABOUT, "nas.lan").invoke(composer, 0));
        assertEquals((int) AppTheme.colors(null).primary, dotColor(plain, "nas.lan"));
    }

    @Test
    public void infoCardShowsTitleAndState() {
        // The card shows the URL as its title, and with these flags it shows the caption
        // "Connected · blocking off".
        Ui ui = new Ui((composer, changed) -> new StatefulSlotContent(true, false, false, "http://nas.lan",
                EmptyCoroutineContext.INSTANCE, null, 0, 0).invoke(composer, 0));
        assertNotNull(ui.text("http://nas.lan"));
        assertNotNull(ui.text("Connected \u00b7 blocking off"));
    }

    @Test
    public void clearThenRunHidesBeforeTheCallback() {
        MutableState<Boolean> visible = Ui.state(true);
        boolean[] seenHidden = {false};
        // The callback reads visible while it runs, so seenHidden proves visible was cleared
        // before the callback, not merely by the end.
        new ClearThenRun(() -> {
            seenHidden[0] = !visible.getValue();
            return Unit.INSTANCE;
        }, visible, (byte) 0).invoke();
        assertFalse(visible.getValue());
        assertTrue(seenHidden[0]);
    }
}
