// Stand-in for Compose's LocaleList, passed through.
package app.ui;

public class LocaleListSpec {
}
