// Stand-in for Compose's text field selection manager: the field's value (set through c), state (d), drag
// bookkeeping, and selections found from the state's layout.
package app.ui;

import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class vm1 {
    private TextFieldValue value;
    private Offset dragPosition;
    public mi0 d;
    public final OffsetMapping b = OffsetMapping.Companion.getIdentity();
    public HapticFeedback k;
    public boolean enabled = true;
    public boolean toolbarShown;
    public final MutableState<Object> r = mutableStateOf(null, structuralEqualityPolicy());
    public ao1 p;
    public ao1 w;
    public long o_3;
    public long q;
    public int t;
    /**
     * Only stores the value here, where Compose's manager forwards changes to the field's
     * onValueChange callback.
     */
    public final Function1<TextFieldValue, Unit> c = newValue -> {
        value = newValue;
        return Unit.INSTANCE;
    };

    public vm1(TextFieldValue value) {
        this.value = value;
    }

    public static TextFieldValue createTextFieldValue(AnnotatedText text, long selection) {
        return new TextFieldValue(text, selection);
    }

    public TextFieldValue l() {
        return value;
    }

    public boolean i() {
        return enabled;
    }

    public Offset g() {
        return dragPosition;
    }

    public void p(Offset position) {
        dragPosition = position;
    }

    public void q(Handle handle) {
        r.setValue(handle);
    }

    public void r(HandleState handleState) {
        if (d != null) {
            d.handleState = handleState;
        }
    }

    public void s() {
        toolbarShown = true;
    }

    public void m() {
        toolbarShown = false;
    }

    public void u(boolean show) {
        if (d != null) {
            d.l.setValue(show);
        }
        toolbarShown = show;
    }

    // Enters selection mode, taking focus.
    public void e(boolean showToolbar) {
        if (d != null) {
            d.hasFocus = true;
        }
        u(showToolbar);
        r(HandleState.Selection);
    }

    // Keeps the selection that a press made.
    public void n(ao1 selection) {
        if (selection != null) {
            c.invoke(createTextFieldValue(value.a, selection.a));
        }
    }

    // A new selection starts at the position, else the dragged end moves there; Word (bb1.i) widens it to
    // whole words. A changed selection is applied.
    public long v(TextFieldValue value, long position, boolean isStartOfSelection, boolean isStartHandle, Errors adjustment,
            boolean isTouchBasedSelection, h70 kind) {
        TextLayoutResultProxy layout = d == null ? null : d.d();
        if (layout == null) {
            return ao1.b;
        }
        int offset = b.originalToTransformed(layout.b(position, false));
        int start = isStartOfSelection || isStartHandle ? offset : (int) (value.b >> 32);
        int end = isStartOfSelection || !isStartHandle ? offset : (int) value.b;
        // Words here are runs of letters and digits, where Compose takes word bounds from the text
        // layout.
        if (adjustment == bb1.i) {
            String text = value.a.f;
            int low = Math.min(start, end);
            int high = Math.max(start, end);
            while (low > 0 && Character.isLetterOrDigit(text.charAt(low - 1))) {
                low--;
            }
            while (high < text.length() && Character.isLetterOrDigit(text.charAt(high))) {
                high++;
            }
            boolean reversed = start > end;
            start = reversed ? high : low;
            end = reversed ? low : high;
        }
        long selection = TextRangeKt.TextRange(start, end);
        // Unlike Compose, no haptic feedback is given when the selection changes, and the touch
        // flag and kind are ignored.
        if (selection != value.b) {
            c.invoke(createTextFieldValue(value.a, selection));
        }
        return selection;
    }
}
