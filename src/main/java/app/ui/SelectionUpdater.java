package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout callback. Stores the new text layout, then, when updateSelection is set, refreshes
 * selection flags and session bounds.
 */
public final class SelectionUpdater implements Function1<Object, Object> {
    public final mi0 editorState;
    public final vm1 selectionManager;
    public final nu1 handleVisibility;
    public final fv0 scrollHandler;
    public final boolean updateSelection;
    public final en1 selection;

    public SelectionUpdater(mi0 editorState, boolean updateSelection, nu1 handleVisibility,
                          vm1 selectionManager, en1 selection, fv0 scrollHandler) {
        this.editorState = editorState;
        this.updateSelection = updateSelection;
        this.handleVisibility = handleVisibility;
        this.selectionManager = selectionManager;
        this.selection = selection;
        this.scrollHandler = scrollHandler;
    }

    @Override
    public Object invoke(Object textLayoutResult) {
        mi0 state = this.editorState;
        fz0 collapsed = state.o_3;

        // The layout is stored in state.h and proxy.b first, so the qf1.u checks below read the
        // new layout.
        sd0 layout = state.h = (sd0) textLayoutResult;

        un1 proxy = state.d();
        if (proxy != null) {
            proxy.b = layout;
        }

        if (this.updateSelection) {
            if (state.a() == a70.Selection) {
                // s() runs only when state.l and the handleVisibility flag are both true.
                // Otherwise m() runs.
                if ((Boolean) state.l.getValue() && (Boolean) ((fi0) this.handleVisibility).a.getValue()) {
                    vm1 mgr = this.selectionManager;
                    mgr.s();
                } else {
                    vm1 mgr = this.selectionManager;
                    mgr.m();
                }

                vm1 mgr1 = this.selectionManager;
                boolean start = qf1.u(mgr1, true);
                state.m.setValue(start);
                mgr1 = this.selectionManager;
                boolean end = qf1.u(mgr1, false);
                state.n.setValue(end);
                long offset = this.selection.b;
                boolean collapsedVal = ao1.c(offset);
                // Uses the same ao1.c test that resetSelection uses to pick cursor mode.
                collapsed.setValue(collapsedVal);
            } else if (state.a() == a70.Cursor) {
                vm1 mgr = this.selectionManager;
                boolean cursorVisible = qf1.u(mgr, true);
                collapsed.setValue(cursorVisible);
            }

            fv0 handler = this.scrollHandler;
            os.M(state, this.selection, handler);
            // The proxy is read again after os.M.
            proxy = state.d();
            if (proxy != null) {
                nn1 session = state.e;
                if (session != null) {
                    // Bounds are sent only when the layout is attached, a decoration layout exists
                    // and vb0.l confirms this session matches the current one.
                    if (state.b()) {
                        sd0 coordinates = proxy.b;
                        if (coordinates != null && coordinates.V()) {
                            sd0 decoration = proxy.c;
                            if (decoration != null) {
                                tn1 layoutInfo = proxy.a;
                                jf transform = new jf(coordinates, (byte) 2);
                                j51 innerBounds = cq.P(coordinates);
                                j51 decorationBounds = coordinates.h(decoration, false);
                                if (vb0.l((nn1) session.a.b.get(), session)) {
                                    session.b.d(this.selection, this.scrollHandler, layoutInfo, transform,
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
