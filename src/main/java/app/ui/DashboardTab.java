package app.ui;

/**
 * The tabs of the dashboard, in the order of their titles in TabHeader.
 */
public enum DashboardTab {
    DASHBOARD,
    QUERY_LOGS,
    SERVER_SETUP,
    ABOUT
}
