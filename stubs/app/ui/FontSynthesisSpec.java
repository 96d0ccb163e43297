// Stand-in for Compose's FontSynthesis, passed through.
package app.ui;

public class FontSynthesisSpec {
}
