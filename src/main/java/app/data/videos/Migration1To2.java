/*
 * Lets Room move a version-1 database to version 2 without running SQL, leaving existing tables
 * unchanged.
 */
package app.data.videos;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Nothing to migrate.
    }
}
