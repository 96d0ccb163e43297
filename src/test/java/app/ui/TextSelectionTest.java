/*
 * Drives TextSelectionListener against a vm1 editor whose mi0 state holds a fixed layout for
 * "hello world". It checks the resulting ranges, handles and flags, and in the last test what
 * SelectionUpdater sends to an InputService. The constructor wires the layout, coordinates and
 * state into the editor, and every test's steps assume that wiring. A fresh instance per test
 * keeps one test's ranges out of the next.
 */
package app.ui;

import static androidx.compose.ui.text.TextRangeKt.TextRange;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.text.input.OffsetMapping;
import org.junit.Test;

public class TextSelectionTest {
    // "hello world" in 10-pixel characters on a 20-pixel line, in a 200 x 20 field.
    private final mi0 state = new mi0();
    private final vm1 editor = new vm1(new TextFieldValue(new AnnotatedText("hello world"), 0L));
    private final TextSelectionListener listener = new TextSelectionListener(editor);

    public TextSelectionTest() {
        // With 10-pixel characters, x = 72 falls in character 7, the o of world. x = 150 lies past
        // the 110 pixels of the 11 characters.
        state.layoutResult = new TextLayoutResultProxy(new TextLayoutResult("hello world", 10, 20));
        state.h = new LayoutCoordinates(0, 0, 200, 20);
        editor.d = state;
    }

    @Test
    public void pressSelectsAndDragsExtendFromThePressOrigin() {
        // A press at x = 72 with bb1.i gives the whole word world, offsets 6 to 11, and the end
        // handle.
        listener.e(Offset.pack(72, 10), bb1.i);
        assertEquals(TextRange(6, 11), editor.l().b);
        assertEquals(Handle.SelectionEnd, editor.r.getValue());
        listener.a();
        // The press at x = 12 with bb1.h is nearest offset 1. Two 20-pixel moves take the point to
        // x = 52, nearest offset 5, giving 1 to 5. The range is measured from the press origin,
        // not from the last move.
        listener.e(Offset.pack(12, 10), bb1.h);
        listener.d(Offset.pack(20, 0));
        listener.d(Offset.pack(20, 0));
        assertEquals(TextRange(1, 5), editor.l().b);
        listener.a();
        // o_3 is false here with a selection, but true in pressOutsideTheTextPlacesTheCursor with
        // a collapsed range.
        assertNull(editor.r.getValue());
        assertEquals(HandleState.Selection, state.a());
        assertEquals(true, state.n.getValue());
        assertEquals(false, state.o_3.getValue());
    }

    @Test
    public void pressOutsideTheTextPlacesTheCursor() {
        // Past the end, the press collapses to offset 11, the end of the text; cancelling then
        // leaves the Cursor handle state.
        listener.e(Offset.pack(150, 10), bb1.i);
        assertEquals(TextRange(11, 11), editor.l().b);
        listener.onCancel();
        assertEquals(HandleState.Cursor, state.a());
        assertEquals(true, state.o_3.getValue());
    }

    @Test
    public void disabledEditorIgnoresTheGesture() {
        // While disabled, the press leaves no handle. A press made while enabled still stands, at
        // 1 to 1 for x = 12. The 40-pixel move that arrives after disabling is ignored, so the
        // range does not grow.
        editor.enabled = false;
        listener.e(Offset.pack(72, 10), bb1.i);
        assertNull(editor.r.getValue());
        editor.enabled = true;
        listener.e(Offset.pack(12, 10), bb1.h);
        editor.enabled = false;
        listener.d(Offset.pack(40, 0));
        assertEquals(TextRange(1, 1), editor.l().b);
    }

    @Test
    public void layoutUpdateRefreshesHandlesAndSendsBoundsToTheSession() {
        // Uses its own vm1 with range 2 to 5 but shares the mi0 state. Focus, Selection handles
        // and a window flag are set before the updater runs.
        TextFieldValue value = new TextFieldValue(new AnnotatedText("hello world"), TextRange(2, 5));
        vm1 manager = new vm1(value);
        manager.d = state;
        InputService service = new InputService();
        state.e = new TextInputSession(service);
        state.hasFocus = true;
        state.handleState = HandleState.Selection;
        state.l.setValue(true);
        WindowInfoImpl window = new WindowInfoImpl();
        window.a.setValue(true);
        // Decoration coordinates start at (-5, -5) and inner ones at (10, 10). The asserted right
        // edge 200 is 210 - 10, and the left edge -15 is -5 - 10, so both boxes are given relative
        // to the inner origin.
        state.layoutResult.c = new LayoutCoordinates(-5, -5, 205, 25);
        LayoutCoordinates inner = new LayoutCoordinates(10, 10, 210, 30);
        SelectionUpdater updater = new SelectionUpdater(state, true, window, manager, value, OffsetMapping.Companion.getIdentity());
        updater.invoke(inner);
        assertSame(inner, state.layoutResult.b);
        assertTrue(manager.toolbarShown);
        assertEquals(true, state.m.getValue());
        assertEquals(false, state.o_3.getValue());
        assertEquals(200f, service.innerBounds.getRight(), 0f);
        assertEquals(-15f, service.decorationBounds.getLeft(), 0f);
        // Running the updater again with Cursor handles turns o_3 true, where the Selection run
        // left it false.
        state.handleState = HandleState.Cursor;
        updater.invoke(inner);
        assertEquals(true, state.o_3.getValue());
    }
}
