/*
 * Immutable result of one update check: two flags and five strings, all fixed at construction.
 */
package app.ui;

/**
 * Result of the server update check. The empty value stands for "not checked yet".
 */
public final class UpdateStatus {
    public final boolean checked;
    public final boolean updateAvailable;
    public final String currentVersion;
    public final String updateVersion;
    public final String releaseUrl;
    public final String releaseNotes;
    /**
     * Text shown for the result, such as Up to date (v13.6) or Update available: v14.0.
     */
    public final String summary;

    public UpdateStatus() {
        // The default has checked false, no update and empty strings, so code reading checked can
        // tell it from a real result.
        this(false, false, "", "", "", "", "");
    }

    public UpdateStatus(boolean checked, boolean updateAvailable, String currentVersion, String updateVersion,
                        String releaseUrl, String releaseNotes, String summary) {
        this.checked = checked;
        this.updateAvailable = updateAvailable;
        this.currentVersion = currentVersion;
        this.updateVersion = updateVersion;
        this.releaseUrl = releaseUrl;
        this.releaseNotes = releaseNotes;
        this.summary = summary;
    }
}
