// Stand-in for Compose's ShaderBrush, passed through.
package app.ui;

public class ShaderBrush extends TextBrush {
}
