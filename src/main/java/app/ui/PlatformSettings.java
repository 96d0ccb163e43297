/*
 * Holds the four dashboard counters that MainActivity prints on one line.
 */
package app.ui;

/**
 * The dashboard counters of the server.
 */
public final class PlatformSettings {
    public final long totalQueries;
    public final long totalClients;
    public final long totalCached;
    public final long totalBlocked;

    /**
     * The parameter order is queries, clients, cached, blocked, which differs from the display
     * order, so callers must follow this one.
     */
    public PlatformSettings(long totalQueries, long totalClients, long totalCached, long totalBlocked) {
        this.totalQueries = totalQueries;
        this.totalClients = totalClients;
        this.totalCached = totalCached;
        this.totalBlocked = totalBlocked;
    }
}
