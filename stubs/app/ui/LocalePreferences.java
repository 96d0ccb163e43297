// Stand-in for the text field's locale preferences that the classifier service is handed.
package app.ui;

public final class LocalePreferences {
}
