package app.ui;

/**
 * The screen the app shows: the setup form or the dashboard.
 */
public enum SetupState {
    SETUP,
    HOME
}
