/*
 * Room database callback whose onCreate hook runs no extra statements.
 */
package app.data.videos;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase;

public final class DatabaseCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
    }
}
