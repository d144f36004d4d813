/*
 * Holds a data source plus a mutable initialized flag, pending entry and listener; the last two
 * start null.
 */
package app.ads2;

public final class StreamState {
    public final common.DataSource source;
    public boolean initialized;
    public PendingEntry pending = null;
    public EntryListener listener = null;

    public StreamState(SourceEntry source) {
        this.source = source;
    }
}
