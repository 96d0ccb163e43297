/*
 * Renders StatusScreen through the Ui helper under Robolectric and checks its caption, blocking
 * switch, update row and its check, flush and release-notes buttons. compose builds the screen
 * from the state under test and wires each callback to append to calls, so a test can assert which
 * callbacks ran and in what order. dialog is the state the release-notes button sets.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusScreenTest {
    /**
     * JUnit makes a new instance for each test, so dialog and calls start fresh every time.
     */
    final MutableState<Boolean> dialog = Ui.state(false);
    final List<Object> calls = new ArrayList<>();
    /**
     * OFFER's last argument is the status line the screen shows, and the first test expects that
     * text verbatim.
     */
    static final UpdateStatus OFFER = new UpdateStatus(true, true, "13.1", "13.2", "", "Fixes", "Update available: v13.2");

    /**
     * enabled is a nullable Boolean so that null can be passed as an unknown blocking state. The
     * fourth StatusScreen argument is fixed to true and the installed version to 13.1.
     */
    Ui compose(Boolean enabled, boolean paused, String mode, boolean busy, boolean checking, UpdateStatus update) {
        return new Ui((composer, changed) -> new StatusScreen(enabled, paused, mode, true, busy, on -> calls.add(on),
                () -> calls.add("check"), checking, () -> calls.add("flush"), update, "13.1", dialog).invoke(null, composer, 0));
    }

    @Test
    public void activeCardTogglesChecksFlushesAndOpensNotes() {
        // The switch click records false, the value it switches to, so the toggle callback gets
        // the new state rather than the current one.
        Ui ui = compose(true, false, "", false, false, OFFER);
        assertNotNull(ui.text("Active \u00b7 Blocklists enforcing"));
        assertNotNull(ui.text("13.1"));
        Switch toggle = ui.all(Switch.class).get(0);
        assertTrue(toggle.isChecked() && toggle.isEnabled());
        toggle.performClick();
        assertNotNull(ui.text("Update available: v13.2"));
        // Release notes only sets dialog and adds nothing to calls, which is why calls ends with
        // exactly three entries.
        ui.text("Release notes").performClick();
        assertTrue(dialog.getValue());
        ui.text("Check for updates").performClick();
        ui.text("Flush cache").performClick();
        assertEquals(List.of(false, "check", "flush"), calls);
    }

    @Test
    public void captionFollowsTheBlockingState() {
        // false gives the paused caption. null, passed here together with busy true, gives the
        // connect caption, a hint beginning "Check if a newer", and a disabled switch and Check
        // for updates button.
        assertNotNull(compose(false, false, "", false, false, new UpdateStatus()).text("Paused \u00b7 Queries unfiltered"));
        Ui unknown = compose(null, false, "", true, false, new UpdateStatus());
        assertNotNull(unknown.text("Connect to inspect status"));
        assertTrue(unknown.all(TextView.class).stream().anyMatch(view -> view.getText().toString().startsWith("Check if a newer")));
        Switch toggle = unknown.all(Switch.class).get(0);
        assertFalse(toggle.isChecked() || toggle.isEnabled());
        assertFalse(unknown.text("Check for updates").isEnabled());
    }

    @Test
    public void busyStatesShowProgressAndDisableButtons() {
        // With mode blocking and checking true, one progress bar replaces the switch. The check
        // button reads Checking… and is disabled while flush stays enabled. An up-to-date status
        // shows no Release notes.
        Ui blocking = compose(true, false, "blocking", false, true, new UpdateStatus(true, false, "13.1", "13.1", "", "", "Up to date (v13.1)"));
        assertEquals(1, blocking.all(ProgressBar.class).size());
        assertTrue(blocking.all(Switch.class).isEmpty());
        assertFalse(blocking.text("Checking\u2026").isEnabled());
        assertTrue(blocking.text("Flush cache").isEnabled());
        assertEquals(null, blocking.text("Release notes"));
        // With OFFER and the second argument true, the flush button reads Flushing… and both
        // buttons are disabled. The switch is gone here too.
        Ui flushing = compose(true, true, "", false, false, OFFER);
        assertTrue(flushing.all(Switch.class).isEmpty());
        assertFalse(flushing.text("Flushing\u2026").isEnabled());
        assertFalse(flushing.text("Check for updates").isEnabled());
    }
}
