/*
 * Drives MainActivity end to end against a local DnsServer. The connect method types the server
 * URL and a token and clicks Connect, and await polls while idling the UI. The tests check the
 * dashboard, its actions against the server, back navigation, rejection of a wrong token and
 * clearing of saved credentials.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The tests type this token to connect, and any other token is rejected.
     */
    final DnsServer server = DnsServer.start(0, "demo-token-1234");
    ActivityController<MainActivity> app;
    Ui ui;

    /**
     * Each test calls connect, which sets app, before this runs.
     */
    @After
    public void stop() {
        app.destroy();
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls 10 ms apart, about 5 s, idling the UI each time; the final assert fails
        // the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Ui.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the app, types the stand-in server's URL and a token, and connects. */
    Ui connect(String token) throws InterruptedException {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        ui = new Ui(app.get());
        ui.all(EditText.class).get(0).setText(server.url());
        ui.all(EditText.class).get(1).setText(token);
        ui.text("Connect").performClick();
        // A non-empty message marks that the connection attempt has finished, whether it succeeded
        // or failed.
        await(() -> !((MainActivity) ui.activity).message.getValue().isEmpty());
        return ui;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h780dp")
    public void start() throws Exception {
        // Set before connecting so that the stats line shows Queries 42.
        server.totalQueries = 42;
        connect("demo-token-1234");
        await(() -> ui.text("Ad & Tracker Blocking") != null);
        assertNotNull(ui.text(server.url().substring(7)));
        assertNotNull(ui.text("Connected \u00b7 settings saved"));
        assertNotNull(ui.text("Queries 42 \u00b7 Blocked 0 \u00b7 Cached 0 \u00b7 Clients 0"));
        View screen = ui.activity.getWindow().getDecorView();
        for (TextView view : ui.all(TextView.class)) {
            System.out.println(view.getText());
        }
        // Renders the window into a bitmap saved as target/screen.png. The native graphics mode
        // draws real pixels, and the qualifiers fix the size at 411 by 780 dp.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void dashboardActionsReachTheServer() throws Exception {
        server.updateAvailable = true;
        server.updateVersion = "2.0";
        server.changeLog = "Faster";
        server.cache.add("a.example");
        connect("demo-token-1234");
        // The first switch turns blocking off on the server.
        ui.all(Switch.class).get(0).performClick();
        await(() -> ui.text("Paused \u00b7 Queries unfiltered") != null);
        assertFalse(server.enableBlocking);
        ui.text("Check for updates").performClick();
        await(() -> ui.text("Update available: v2.0") != null);
        ui.text("Release notes").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog notes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notes.isShowing());
        // The positive button closes the dialog and clears notesVisible.
        notes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> !notes.isShowing() && !((MainActivity) ui.activity).notesVisible.getValue());
        ui.text("Flush cache").performClick();
        await(() -> ui.text("DNS cache flushed successfully") != null);
        assertTrue(server.cache.isEmpty());
        // The first back returns to the setup screen, which shows Reconnect; the second back
        // finishes the activity.
        ui.activity.onBackPressed();
        await(() -> ui.text("Reconnect") != null);
        ui.activity.onBackPressed();
        assertTrue(ui.activity.isFinishing());
    }

    @Test
    public void wrongTokenStaysOnSetupAndClearingForgetsTheServer() throws Exception {
        connect("wrong-token");
        await(() -> ui.text("Invalid token or session expired.") != null);
        // An ftp URL shows the scheme error.
        ui.all(EditText.class).get(0).setText("ftp://nas.lan");
        assertNotNull(ui.text("URL must start with http:// or https://"));
        ui.all(EditText.class).get(0).setText(server.url());
        // Fixing the URL alone does not reach the dashboard.
        assertNull(ui.text("Ad & Tracker Blocking"));
        ui.all(EditText.class).get(1).setText("demo-token-1234");
        ui.text("Connect").performClick();
        await(() -> ui.text("Clear credentials") != null);
        // A fresh activity starts with the saved URL and token.
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(server.url(), restarted.get().urlInput.getValue());
        assertEquals("demo-token-1234", restarted.get().tokenInput.getValue());
        restarted.destroy();
        ui.text("Clear credentials").performClick();
        await(() -> ui.text("API credentials cleared") != null);
        // Clearing empties the URL field and the URL that a new activity loads.
        assertEquals("", ui.all(EditText.class).get(0).getText().toString());
        restarted = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("", restarted.get().urlInput.getValue());
        restarted.destroy();
        assertNotNull(ui.text("Not connected"));
    }
}
