// Stand-in for Compose's BaselineShift, passed through.
package app.ui;

public class BaselineShiftSpec {
}
