// Stand-in for Compose's Shadow, passed through.
package app.ui;

public class ShadowSpec {
}
