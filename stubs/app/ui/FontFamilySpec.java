// Stand-in for Compose's FontFamily, passed through.
package app.ui;

public class FontFamilySpec {
}
