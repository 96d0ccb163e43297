// Stand-in for Compose's Brush: a solid colour or a shader.
package app.ui;

public abstract class TextBrush {
}
