/*
 * Implements DbVideo on Room. It opens the SQLite file through a RoomOpenHelper whose delegate
 * creates, drops, checks and announces the single tbl_videos table, and it hands out one lazily
 * built VideoDaoImpl. On open, Room first compares the stored identity hash with the one given
 * here, then runs onValidateSchema against the live table; a mismatch in either stops the open.
 * Callbacks registered on the builder, such as DatabaseCallback, hear of create, open and
 * destructive migration through mCallbacks.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.db_part;

import android.content.Context;

import app.data.videos.VideoDao;
import app.data.videos.VideoDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DbVideo_Impl
        extends DbVideo {
    /**
     * Volatile and filled once by videoDao; every later call returns this same object.
     */
    public volatile VideoDaoImpl videoDaoInstance;


    public final InvalidationTracker createInvalidationTracker() {
        // Tracks changes to tbl_videos only; the two empty maps mean there are no shadow tables
        // and no view-to-table links.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tbl_videos");
    }

    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 8 passed here is the schema version; changing the table definition without raising
        // it fails the validity check in onValidateSchema.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(8) {
            // Runs for a new file and again after a destructive drop; the IF NOT EXISTS clauses
            // make a repeated run harmless.
            public final void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_store_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `date_added` INTEGER NOT NULL, `order_in_playlist` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `recentViewTime` INTEGER NOT NULL, `resolution` TEXT NOT NULL)");
                // The unique index lets each media_store_id appear once per playlist_id: the pair
                // (15, 0) can be stored once, while (15, 3) may sit beside it.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_videos_media_store_id_playlist_id` ON `tbl_videos` (`media_store_id`, `playlist_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the first hash passed to
                // RoomOpenHelper below; if a schema change alters one without the other, opening
                // fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ba51cb254deeb5cd9b2be1fb3543cfb')");
            }

            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tbl_videos`");
                // mCallbacks is null when no callback was registered, hence the check; each
                // callback is told that all rows were lost.
                List list = DbVideo_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(db);
                    }
                }
            }

            // Called after createAllTables on a new file, so callbacks see the table already
            // created and empty.
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = DbVideo_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onCreate(db);
                    }
                }
            }

            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker and callbacks run, so work done inside
                // onOpen goes through this connection.
                DbVideo_Impl.this.mDatabase = db;
                // Sets up change tracking on this connection before any callback writes to it.
                DbVideo_Impl.this.internalInitInvalidationTracker(db);
                List list = DbVideo_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onOpen(db);
                    }
                }
            }

            // Has nothing to rebuild after a migration, since createAllTables makes no FTS tables.
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the schema that createAllTables declares and compares it with what SQLite
            // reports. A migration that leaves a column, its type, its nullability or the index
            // different makes this return false, and Room then refuses the database.
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                TableInfo.Column column;
                HashMap columns = new HashMap(12);
                // The arguments are name, type affinity, NOT NULL, primary-key position and
                // default. id is key column 1, the others use 0 meaning they are not part of the
                // key, and no column has a default.
                column = new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("id", column);
                column = new TableInfo.Column("media_store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("media_store_id", column);
                column = new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("title", column);
                column = new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("path", column);
                column = new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("duration", column);
                column = new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("playlist_id", column);
                column = new TableInfo.Column("folder_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("folder_name", column);
                column = new TableInfo.Column("date_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("date_added", column);
                column = new TableInfo.Column("order_in_playlist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("order_in_playlist", column);
                column = new TableInfo.Column("flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("flags", column);
                column = new TableInfo.Column("recentViewTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("recentViewTime", column);
                column = new TableInfo.Column("resolution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
                columns.put("resolution", column);
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(1);
                // Must name the same columns, column order and uniqueness as the CREATE UNIQUE
                // INDEX above; ASC matches SQLite's default order there.
                TableInfo.Index index = new TableInfo.Index("index_tbl_videos_media_store_id_playlist_id", true, Arrays.asList(new String[]{"media_store_id", "playlist_id"}), Arrays.asList(new String[]{"ASC", "ASC"}));
                indices.add(index);
                TableInfo expected = new TableInfo("tbl_videos", columns, foreignKeys, indices);
                // Reads the live table, so a column added outside this schema also makes equals
                // fail.
                TableInfo existing = TableInfo.read(db, "tbl_videos");
                if (!expected.equals(existing)) {
                    // The message places the expected and found table descriptions one after the
                    // other so the difference can be read off.
                    return new RoomOpenHelper.ValidationResult(false, new StringBuilder("tbl_videos(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo).\n Expected:\n").append(expected).append("\n Found:\n").append(existing).toString());
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The first hash is the identity compared with room_master_table; the second is a legacy
        // form that Room also accepts.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, delegate, "1ba51cb254deeb5cd9b2be1fb3543cfb", "db6becab14d564a3698a0a8312ea48b6");
        Context context = databaseConfiguration.context;
        // Throws NullPointerException if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper serves as the SQLite open callback, so create, upgrade and open
        // events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(openHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * No automatic migrations are supplied; DbVideo registers its migration explicitly on the
     * builder.
     */
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrations) {
        ArrayList<Migration> arrayList = new ArrayList();
        return arrayList;
    }

    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> set = new HashSet<>();
        return set;
    }

    /**
     * Maps VideoDao to an empty list, declaring that it needs no type converters.
     */
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(VideoDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes rows but keeps the table and its AUTOINCREMENT counter, so after clearing
            // rows with ids up to 10 the next insert gets id 11, not 1.
            db.execSQL("DELETE FROM `tbl_videos`");
            super.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; an exception from the DELETE
            // rolls the transaction back.
            super.endTransaction();
        }
    }

    @Override
    public final VideoDao videoDao() {
        VideoDao videoDao;
        if (this.videoDaoInstance != null) {
            videoDao = this.videoDaoInstance;
        } else {

            // Locks on the database so that concurrent first calls create a single VideoDaoImpl;
            // once it exists, the fast path above skips the lock.
            synchronized (this) {
                if (this.videoDaoInstance == null) {
                    this.videoDaoInstance = new VideoDaoImpl(this);
                }
                videoDao = this.videoDaoInstance;
            }

        }
        return videoDao;
    }
}
