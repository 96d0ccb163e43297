/*
 * Composes the credentials form with callbacks that append to calls. It checks the fields and
 * hints, when errors appear, token masking, that Connect and the keyboard Done action submit only
 * for a valid form, and that busy disables the button.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialsScreenTest {
    final MutableState<Boolean> showUrlError = Ui.state(false);
    final MutableState<Boolean> showTokenError = Ui.state(false);
    final MutableState<Boolean> showToken = Ui.state(false);
    final List<String> calls = new ArrayList<>();
    /**
     * This Repository passes true and no message where the invalid one below passes false and
     * Server URL is required, so the tests use it as an accepted URL.
     */
    static final Repository VALID = new Repository(true, "http://nas.lan", "nas.lan", "http", null, true, "", 16);

    Ui compose(Repository url, String tokenError, boolean busy) {
        // Builds a fresh CredentialsScreen for each composition with a fixed URL and token, while
        // the url, busy and tokenError arguments vary per test.
        return new Ui((composer, changed) -> new CredentialsScreen("http://nas.lan", tokenError, "secret", () -> calls.add("submit"),
                text -> calls.add("url " + text), text -> calls.add("token " + text), showUrlError, showTokenError, showToken,
                url, busy, false).invoke(null, composer, 0));
    }

    @Test
    public void showsTheFormAndSubmitsByButtonAndKeyboard() {
        Ui ui = compose(VALID, "", false);
        assertNotNull(ui.text("Server URL"));
        assertNotNull(ui.text("API token"));
        List<EditText> fields = ui.all(EditText.class);
        assertEquals("http://nas.lan", fields.get(0).getText().toString());
        assertEquals("http://dns-server.lan:5380", fields.get(0).getHint().toString());
        // Editing the URL field reports each new text through the url callback.
        fields.get(0).setText("http://other.lan");
        assertTrue(calls.contains("url http://other.lan"));
        fields.get(0).setText("http://nas.lan");
        assertEquals("url http://nas.lan", calls.get(calls.size() - 1));
        // Editing the URL also switches showUrlError on.
        assertTrue(showUrlError.getValue());
        assertTrue(ui.text("Connect").isEnabled());
        ui.text("Connect").performClick();
        assertEquals("submit", calls.get(calls.size() - 1));
        // Clicking Connect records submit and switches showTokenError on.
        assertTrue(showTokenError.getValue());
        // Cleared so that the next check sees only what the Done action records.
        calls.clear();
        ui.all(EditText.class).get(1).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("submit"), calls);
    }

    @Test
    public void tokenIsHiddenUntilTheButtonShowsIt() {
        Ui ui = compose(VALID, "", false);
        // The token starts masked; after Show is clicked it has no transformation and the button
        // reads Hide.
        assertTrue(ui.all(EditText.class).get(1).getTransformationMethod() instanceof PasswordTransformationMethod);
        ui.text("Show").performClick();
        assertNull(ui.all(EditText.class).get(1).getTransformationMethod());
        assertNotNull(ui.text("Hide"));
    }

    @Test
    public void errorsShowOnceAskedAndDisableTheButton() {
        Repository invalid = new Repository(false, null, null, null, "Server URL is required", false, null, 110);
        Ui ui = compose(invalid, "API token is required", false);
        // The error texts stay hidden while both flags are false, even though the messages exist.
        assertNull(ui.text("Server URL is required"));
        assertNull(ui.text("API token is required"));
        assertFalse(ui.text("Connect").isEnabled());
        // A disabled Connect records nothing when clicked.
        ui.text("Connect").performClick();
        assertTrue(calls.isEmpty());
        showUrlError.setValue(true);
        showTokenError.setValue(true);
        assertNotNull(ui.text("Server URL is required"));
        assertNotNull(ui.text("API token is required"));
        // Done on the token field also submits nothing for an invalid form.
        ui.all(EditText.class).get(1).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void warningShowsAndBusyDisables() {
        Repository publicHttp = new Repository(true, "http://dns.example.com", "dns.example.com", "http", null, false, "Public HTTP", 16);
        // With busy true the button is relabelled Connecting… and disabled, while the Public HTTP
        // text still shows.
        Ui ui = compose(publicHttp, "", true);
        assertNotNull(ui.text("Public HTTP"));
        assertFalse(ui.text("Connecting\u2026").isEnabled());
    }
}
