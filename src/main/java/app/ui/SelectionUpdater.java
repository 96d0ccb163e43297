/*
 * Handles a new layout for a text field. It stores the argument as the editor state's coordinates
 * and, when updateSelection is set, refreshes the handle flags and passes the layout to the text
 * input session. The flow reads the handle state from editorState, drives selectionManager, and
 * writes state.m, state.n and state.o_3. It then calls FocusedRects.notifyFocusedRect and forwards
 * transform and bounds to the session. selection and offsetMapping are fixed per instance and used
 * in every step.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdater implements Function1<Object, Object> {
    public final mi0 editorState;
    public final vm1 selectionManager;
    public final WindowInfo windowInfo;
    public final OffsetMapping offsetMapping;
    public final boolean updateSelection;
    public final TextFieldValue selection;

    public SelectionUpdater(mi0 editorState, boolean updateSelection, WindowInfo windowInfo,
                          vm1 selectionManager, TextFieldValue selection, OffsetMapping offsetMapping) {
        this.editorState = editorState;
        this.updateSelection = updateSelection;
        this.windowInfo = windowInfo;
        this.selectionManager = selectionManager;
        this.selection = selection;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public Object invoke(Object textLayoutResult) {
        mi0 state = this.editorState;
        // state.o_3 is held as collapsed because both handle-state branches below write it.
        MutableState collapsed = state.o_3;

        // The argument is cast to LayoutCoordinates despite its parameter name and stored on
        // state.h. It is also set on proxy.b when state.d() returns a proxy, and proxy.b is later
        // read as the coordinates for the bounds.
        LayoutCoordinates layout = state.h = (LayoutCoordinates) textLayoutResult;

        TextLayoutResultProxy proxy = state.d();
        if (proxy != null) {
            proxy.b = layout;
        }

        // With updateSelection false, the call only stores the coordinates and makes no flag or
        // session updates.
        if (this.updateSelection) {
            if (state.a() == HandleState.Selection) {
                // s() runs only when state.l and the window's focus flag are both true.
                // Otherwise m() runs.
                if ((Boolean) state.l.getValue() && (Boolean) ((WindowInfoImpl) this.windowInfo).a.getValue()) {
                    vm1 mgr = this.selectionManager;
                    mgr.s();
                } else {
                    vm1 mgr = this.selectionManager;
                    mgr.m();
                }

                // The handle flags come from qf1.u, called with true for state.m and with false
                // for state.n, both after s() or m() has run.
                vm1 mgr1 = this.selectionManager;
                boolean start = qf1.u(mgr1, true);
                state.m.setValue(start);
                mgr1 = this.selectionManager;
                boolean end = qf1.u(mgr1, false);
                state.n.setValue(end);
                long offset = this.selection.b;
                // In the Selection state, the collapsed flag comes from ao1.c on selection.b
                // rather than from the manager.
                boolean collapsedVal = ao1.c(offset);
                collapsed.setValue(collapsedVal);
            } else if (state.a() == HandleState.Cursor) {
                vm1 mgr = this.selectionManager;
                boolean cursorVisible = qf1.u(mgr, true);
                collapsed.setValue(cursorVisible);
            }

            FocusedRects.notifyFocusedRect(state, this.selection, this.offsetMapping);
            // The proxy is read again after FocusedRects.notifyFocusedRect.
            proxy = state.d();
            if (proxy != null) {
                TextInputSession session = state.e;
                if (session != null) {
                    // Bounds are sent only when the layout is attached, a decoration layout exists
                    // and Intrinsics.areEqual confirms this session matches the current one.
                    if (state.b()) {
                        LayoutCoordinates coordinates = proxy.b;
                        if (coordinates != null && coordinates.V()) {
                            LayoutCoordinates decoration = proxy.c;
                            if (decoration != null) {
                                TextLayoutResult layoutInfo = proxy.a;
                                // The transform, the visible bounds of coordinates and the
                                // decoration's box in the local space of coordinates are computed
                                // before the session check. They are then passed with layoutInfo
                                // to updateTextLayoutResult.
                                RootMatrixTransform transform = new RootMatrixTransform(coordinates, (byte) 2);
                                Rect innerBounds = LayoutBounds.visibleBounds(coordinates);
                                Rect decorationBounds = coordinates.localBoundingBoxOf(decoration, false);
                                if (Intrinsics.areEqual(session.a.b.get(), session)) {
                                    session.b.updateTextLayoutResult(this.selection, this.offsetMapping, layoutInfo, transform,
                                            innerBounds, decorationBounds);
                                }
                            }
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
