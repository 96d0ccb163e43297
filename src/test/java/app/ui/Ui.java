/*
 * Every view lookup idles first. Pending snapshot writes are applied and the main looper runs for
 * 10 ms, so the views reflect state changes and clicks made by a test before they are searched.
 * Views are then collected depth first from the content root, and text returns the first exact
 * match in that order.
 */
package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.robolectric.Robolectric;

/** Composes content into an activity with the app's composer and finds the views it shows. */
final class Ui {
    final Activity activity;

    Ui(Activity activity) {
        this.activity = activity;
    }

    Ui(Function2<Object, Object, Object> content) {
        // setup() takes the activity through create, start and resume before content is set, so
        // the composer gets a running activity.
        this(Robolectric.buildActivity(Activity.class).setup().get());
        UiComposer.setContent(activity, content);
    }

    static <T> MutableState<T> state(T value) {
        // With structural equality, writing a value equal to the current one is not a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    static void idle() {
        // Writes made outside a composition, such as a test setting dialog, reach observers only
        // once apply notifications are sent. This call has to run before the looper idles.
        Snapshot.Companion.sendApplyNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    <T extends View> List<T> all(Class<T> type) {
        idle();
        List<T> found = new ArrayList<>();
        // android.R.id.content is the frame holding the activity's content, so the window decor
        // around it is not searched.
        collect(activity.findViewById(android.R.id.content), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A matching group is still searched, so matches nested inside it are found too.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The view showing exactly this text, or null. */
    TextView text(String text) {
        for (TextView view : all(TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }
}
