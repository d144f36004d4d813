/*
 * Creates and holds the single no-op migration from version 1 to 2.
 */
package app.data.videos;

public final class MigrationHolder {
    public final Migration1To2 migration;

    public MigrationHolder() {
        this.migration = new Migration1To2();
    }
}
