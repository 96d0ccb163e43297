// Stand-in for Compose's text field state; l, m, n, o_3 show the toolbar and the start, end and cursor handles.
package app.ui;

public final class mi0 {
    public un1 layoutResult;
    public sd0 h;
    public nn1 e;
    public boolean hasFocus;
    public a70 handleState = a70.None;
    public final fz0 l = new fz0(false);
    public final fz0 m = new fz0(false);
    public final fz0 n = new fz0(false);
    public final fz0 o_3 = new fz0(false);

    public un1 d() {
        return layoutResult;
    }

    public a70 a() {
        return handleState;
    }

    public boolean b() {
        return hasFocus;
    }
}
