// Stand-in for Compose's brush text foreground style: a shader brush and its alpha.
package app.ui;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrush brush;
    public final float alpha;

    public BrushStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public TextBrush brush() {
        return brush;
    }

    @Override
    public float alpha() {
        return alpha;
    }
}
