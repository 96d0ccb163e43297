/*
 * Turns press and drag gestures on a text field into selection or cursor changes on a vm1 editor.
 * e() starts a gesture: a hit inside the text layout stores a computed selection in editor.p and
 * pendingSelection, and any other press places a cursor at the tapped offset. d() adds each drag
 * delta to editor.q and keeps the new selection in pendingSelection. a() and onCancel() end the
 * gesture through resetSelection, which picks the handle state and flags from pendingSelection,
 * while b() and c() do nothing.
 */
package app.ui;

import androidx.compose.ui.text.TextRangeKt;

public final class TextSelectionListener implements TextDragObserver {
    public final vm1 editor;
    public ao1 pendingSelection;
    public boolean anchored;
    public Errors selectCharacterAction;

    public TextSelectionListener(vm1 selectionEditor) {
        this.editor = selectionEditor;
        // A new listener starts anchored, with bb1.h as the selection action, the same value
        // resetSelection restores.
        this.anchored = true;
        this.selectCharacterAction = bb1.h;
    }

    public void resetSelection() {
        vm1 e = this.editor;
        e.q(null);
        e.p(null);
        this.selectCharacterAction = bb1.h;
        e.u(true);
        ao1 range = this.pendingSelection;
        // pendingSelection takes precedence when set; otherwise the range e.l().b decides between
        // cursor and selection.
        long pos = range != null ? range.a : e.l().b;
        boolean isCursor = ao1.c(pos);
        e.r(isCursor ? HandleState.Cursor : HandleState.Selection);

        mi0 layout;
        boolean v;
        // With isCursor true, m and n become false and o_3 takes qf1.u(e, true). With isCursor
        // false, m takes qf1.u(e, true), n takes qf1.u(e, false) and o_3 becomes false. e.d is
        // read again before each write.
        if ((layout = e.d) != null) {
            v = !isCursor && qf1.u(e, true);
            layout.m.setValue(v);
        }

        if ((layout = e.d) != null) {
            v = !isCursor && qf1.u(e, false);
            layout.n.setValue(v);
        }

        if ((layout = e.d) != null) {
            v = isCursor && qf1.u(e, true);
            layout.o_3.setValue(v);
        }

        // Only an anchored gesture passes e.p to e.n, and e.p is cleared afterwards in either
        // case.
        if (this.anchored) {
            e.n(e.p);
        }

        e.p = null;
    }

    @Override
    public void d(long dragDelta) {
        vm1 e = this.editor;
        // Drags are ignored when editor.i() is false or the text is empty. Inside this branch,
        // e.u(false) runs at the end even when no layout is available.
        if (e.i() && e.l().a.f.length() != 0) {
            e.q = Offset.plus(e.q, dragDelta);
            mi0 layout;
            TextLayoutResultProxy result;
            if ((layout = e.d) != null && (result = layout.d()) != null) {
                // newPosition is the press origin plus the summed deltas. A press at (10, 20)
                // followed by deltas (5, 0) and (3, 2) gives e.q = (8, 2) and newPosition (18,
                // 22).
                long newPosition = Offset.plus(e.o_3, e.q);
                e.p(new Offset(newPosition));
                long newSelection;
                // This branch runs when e.p is null and result.c rejects e.g().a. adjustment is
                // bb1.h when both points map to the same transformed offset, for example 4 and 4,
                // and bb1.i otherwise.
                if (e.p == null && !result.c(e.g().a)) {
                    int startOffset = e.b.originalToTransformed(result.b(e.o_3, true));
                    int currentOffset = e.b.originalToTransformed(result.b(e.g().a, true));
                    Errors adjustment;
                    if (startOffset == currentOffset) {
                        adjustment = bb1.h;
                    } else {
                        adjustment = bb1.i;
                    }

                    newSelection = e.v(e.l(), e.g().a, false, false, adjustment, true, new h70(9));
                } else {
                    ao1 current = e.p;
                    int startOffset;
                    if (current != null) {
                        // With e.p set, the start offset is the upper 32 bits of its range value;
                        // otherwise it comes from the press origin.
                        startOffset = (int) (current.a >> 32);
                    } else {
                        startOffset = result.b(e.o_3, false);
                    }

                    int currentOffset = result.b(e.g().a, false);
                    // With no stored range and an unchanged offset the method returns here,
                    // skipping the selection update and e.u(false).
                    if (e.p == null && startOffset == currentOffset) {
                        return;
                    }

                    newSelection = e.v(e.l(), e.g().a, false, false, this.selectCharacterAction, true, new h70(9));
                }

                this.pendingSelection = new ao1(newSelection);
                // anchored is cleared once the computed selection differs from e.p according to
                // ao1.a, and only a new press sets it again.
                if (!ao1.a(newSelection, e.p)) {
                    this.anchored = false;
                }
            }

            e.u(false);
        }
    }

    @Override
    public void a() {
        this.resetSelection();
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void e(long pressPosition, Errors mode) {
        vm1 editor = this.editor;
        // Starts only when the editor is enabled and no Handle value is set yet.
        if (editor.i() && editor.r.getValue() == null) {
            editor.q(Handle.SelectionEnd);
            // Each new press sets editor.t to -1, re-anchors the gesture and records mode as the
            // action that later drags use.
            editor.t = -1;
            this.anchored = true;
            this.selectCharacterAction = mode;
            editor.m();
            mi0 pressLayout = editor.d;
            TextLayoutResultProxy layoutResult;
            if (pressLayout != null && (layoutResult = pressLayout.d()) != null && layoutResult.c(pressPosition)) {
                // A hit on empty text returns early, before the handle state, press origin and
                // drag sum are reset.
                if (editor.l().a.f.length() == 0) {
                    return;
                }

                editor.e(false);
                // The selection is computed from a copy of the current value whose range is ao1.b,
                // starting at pressPosition with the press's mode.
                long selection = editor.v(TextFieldValue.copy(editor.l(), null, ao1.b, 5), pressPosition, true, false,
                        this.selectCharacterAction, true, new h70(0));
                editor.p = new ao1(selection);
                this.pendingSelection = new ao1(selection);
            } else {
                mi0 tapLayout = editor.d;
                if (tapLayout != null) {
                    TextLayoutResultProxy tapResult = tapLayout.d();
                    if (tapResult != null) {
                        int offset = tapResult.b(pressPosition, true);
                        int mappedOffset = editor.b.originalToTransformed(offset);
                        // The cursor is a collapsed range at the transformed offset: a layout
                        // offset of 7 mapped to 9 gives TextRange(9, 9).
                        TextFieldValue updatedState = vm1.createTextFieldValue(editor.l().a, TextRangeKt.TextRange(mappedOffset, mappedOffset));
                        editor.e(false);
                        HapticFeedback haptics = editor.k;
                        // When haptics is set, it is cast to PlatformHapticFeedback and given 0
                        // before the new value goes to editor.c.
                        if (haptics != null) {
                            PlatformHapticFeedback feedback = (PlatformHapticFeedback) haptics;
                            feedback.a(0);
                        }

                        editor.c.invoke(updatedState);
                        long cursor = updatedState.b;
                        editor.w = new ao1(cursor);
                    }
                }

                // A tap that places a cursor leaves the gesture unanchored, so the following
                // resetSelection skips e.n.
                this.anchored = false;
            }

            editor.r(HandleState.None);
            // The press origin is kept in editor.o_3 and the drag sum editor.q is zeroed, so d()
            // measures all later deltas from this press.
            editor.o_3 = pressPosition;
            editor.p(new Offset(pressPosition));
            editor.q = 0L;
        }
    }

    @Override
    public void onCancel() {
        this.resetSelection();
    }
}
