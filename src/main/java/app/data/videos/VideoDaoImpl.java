/*
 * Implements the video-table DAO on a Room database with hand-written SQL and cursor mapping.
 * Blocking reads take a pooled RoomSQLiteQuery, bind parameters, map each row to a ModelVideo and
 * release both cursor and query in finally. The live reads instead hand their query to a Callable
 * that Room's invalidation tracker re-runs whenever tbl_videos changes. Writes reuse statements
 * and adapters created once in the constructor, each inside its own transaction, and each method
 * that runs SQL on the calling thread first asserts that no suspending transaction is open.
 */
package app.data.videos;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoDaoImpl implements VideoDao {
    /**
     * Read directly by AllVideosQuery, FolderVideosQuery and RecentVideosQuery through their dao
     * field.
     */
    public final RoomDatabase database;
    /**
     * The four statement holders are built once per DAO and reused. Each acquire() must be matched
     * by a release() so the compiled statement can be handed out again.
     */
    public final VideoInsertionAdapter insertAdapter;
    public final VideoDeletionAdapter deleteAdapter;
    public final VideoDeleteByIdStatement deleteByIdStatement;
    public final VideoUpdateViewTimeStatement updateViewTimeStatement;

    public VideoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new VideoInsertionAdapter(database);
        this.deleteAdapter = new VideoDeletionAdapter(database);
        this.deleteByIdStatement = new VideoDeleteByIdStatement(database);
        this.updateViewTimeStatement = new VideoUpdateViewTimeStatement(database);
    }

    /**
     * Returns one folder's videos, newest date_added first. A null folderName binds NULL, and
     * because folder_name=NULL is never true in SQL, the result is then an empty list.
     */
    @Override
    public final ArrayList getVideosInFolder(String folderName) {
        // The 1 is the number of ? placeholders the pooled query must hold.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * from tbl_videos WHERE folder_name=? ORDER by date_added DESC", 1);
        if (folderName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, folderName);
        }
        // Fails fast, before any cursor is opened, if the database reports a suspending
        // transaction in progress.
        this.database.assertNotSuspendingTransaction();
        // false skips copying the cursor; null gives no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are located by name once, so SELECT * column order does not matter. A
            // missing column throws before any row is mapped.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaStoreIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_store_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int folderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_name");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int orderInPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_in_playlist");
            int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int recentViewTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentViewTime");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            // Capacity comes from the row count, and an empty result still returns an empty list,
            // never null.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long videoId = cursor.getLong(idIndex);
                long storeId = cursor.getLong(mediaStoreIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                int duration = cursor.getInt(durationIndex);
                int playlistId = cursor.getInt(playlistIdIndex);
                String folder = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                // The 12 arguments follow the INSERT column order in VideoInsertionAdapter. The
                // four text columns become null when NULL, and the numeric ones are read directly.
                videos.add(new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder,
                        cursor.getLong(dateAddedIndex),
                        cursor.getInt(orderInPlaylistIndex), cursor.getInt(flagsIndex),
                        cursor.getLong(recentViewTimeIndex),
                        cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex)));
            }
            return videos;
        } finally {
            // The cursor is closed before the query is released. After release() the query may be
            // reused by another caller, so nothing here touches it again.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every row, newest date_added first. Rows that share a date_added come back in
     * whatever order SQLite produces, since there is no second sort key.
     */
    @Override
    public final ArrayList getAllVideos() {
        // No placeholders, so the pooled query needs 0 bind slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from tbl_videos ORDER by date_added DESC", 0);
        // Same guard as the other blocking reads: it throws before querying if a suspending
        // transaction is active.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaStoreIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_store_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int folderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_name");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int orderInPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_in_playlist");
            int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int recentViewTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentViewTime");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            // Rows are mapped exactly as in getVideosInFolder, into a list sized by the cursor
            // count.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long videoId = cursor.getLong(idIndex);
                long storeId = cursor.getLong(mediaStoreIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                int duration = cursor.getInt(durationIndex);
                int playlistId = cursor.getInt(playlistIdIndex);
                String folder = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                videos.add(new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder,
                        cursor.getLong(dateAddedIndex),
                        cursor.getInt(orderInPlaylistIndex), cursor.getInt(flagsIndex),
                        cursor.getLong(recentViewTimeIndex),
                        cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex)));
            }
            return videos;
        } finally {
            // Order matters: close the cursor, then return the query to the pool.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns at once without running SQL. The query runs only when the LiveData is observed, and
     * again on each change to tbl_videos, including writes made by this class.
     */
    @Override
    public final LiveData getAllVideosLive() {
        // The false argument means the compute step is not wrapped in a transaction. The acquired
        // query is not released here; AllVideosQuery.finalize releases it.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_videos"}, false, new AllVideosQuery(this,
                RoomSQLiteQuery.acquire("SELECT * from tbl_videos ORDER by date_added DESC", 0)));
    }

    /**
     * Live list of viewed videos. Rows with recentViewTime 0 are filtered out by the SQL, so
     * calling updateRecentViewTime(id, 0) removes that video on the next re-run.
     */
    @Override
    public final LiveData getRecentVideosLive() {
        // RecentVideosQuery owns this query from here on and releases it when finalized.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_videos"}, false, new RecentVideosQuery(this, RoomSQLiteQuery.acquire(
                "SELECT * from tbl_videos WHERE recentViewTime!=0 ORDER BY recentViewTime DESC",
                0)));
    }

    /**
     * The folder is bound once, here, so the returned LiveData follows only that folder. Watching
     * a different folder takes another call.
     */
    @Override
    public final LiveData getVideosInFolderLive(String folderName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * from tbl_videos WHERE folder_name=? ORDER by date_added DESC", 1);
        // Null binds NULL, and every run then yields an empty list, just as in getVideosInFolder.
        if (folderName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, folderName);
        }
        // Watches tbl_videos as a whole, so changes in other folders also trigger a re-run of
        // FolderVideosQuery.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_videos"}, false, new FolderVideosQuery(this,
                query));
    }

    /**
     * Returns the first row whose media_store_id matches, or null if none does. Any later matches
     * are ignored.
     */
    @Override
    public final ModelVideo getVideoByMediaStoreId(String mediaStoreId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from tbl_videos WHERE media_store_id=?", 1);
        // Null binds NULL, which matches no row, so the method then returns null.
        if (mediaStoreId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, mediaStoreId);
        }
        // Guard against a suspending transaction, checked before the cursor is opened.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // A missing column throws here even when no row would have matched.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaStoreIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_store_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int folderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_name");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int orderInPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_in_playlist");
            int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int recentViewTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentViewTime");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            // Stays null when the cursor is empty.
            ModelVideo modelVideo = null;
            // moveToFirst returns false on an empty cursor, so at most one row is mapped.
            if (cursor.moveToFirst()) {
                long videoId = cursor.getLong(idIndex);
                long storeId = cursor.getLong(mediaStoreIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                int duration = cursor.getInt(durationIndex);
                int playlistId = cursor.getInt(playlistIdIndex);
                String folder = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                long dateAdded = cursor.getLong(dateAddedIndex);
                int orderInPlaylist = cursor.getInt(orderInPlaylistIndex);
                int flags = cursor.getInt(flagsIndex);
                long recentViewTime = cursor.getLong(recentViewTimeIndex);
                String resolution = null;
                if (!cursor.isNull(resolutionIndex)) {
                    resolution = cursor.getString(resolutionIndex);
                }
                modelVideo = new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder,
                        dateAdded, orderInPlaylist, flags, recentViewTime, resolution);
            }
            return modelVideo;
        } finally {
            // The cursor is closed before the pooled query is released, as in the other reads.
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes the row with the given id inside its own transaction. An id that matches nothing
     * deletes zero rows and raises no error.
     */
    @Override
    public final void deleteById(long videoId) {
        this.database.assertNotSuspendingTransaction();
        // Acquired and bound before the transaction, and released in the outer finally. The
        // statement goes back even if beginTransaction throws.
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        // Position 1 is the single placeholder in VideoDeleteByIdStatement's IN (?).
        statement.bindLong(1, videoId);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marked successful only after the delete runs. If executeUpdateDelete throws,
                // endTransaction rolls it back.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(statement);
        }
    }

    /**
     * Sets recentViewTime for one id in its own transaction. A value of 0 takes the video out of
     * getRecentVideosLive's results.
     */
    @Override
    public final void updateRecentViewTime(long videoId, long recentViewTime) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateViewTimeStatement.acquire();
        // Bind positions follow the UPDATE text "SET recentViewTime=? WHERE id=?": the time goes
        // at 1 and the id at 2.
        statement.bindLong(1, recentViewTime);
        statement.bindLong(2, videoId);
        try {
            this.database.beginTransaction();
            try {
                // An id with no row updates nothing and does not fail.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Returned to the shared holder whether or not the update succeeded.
            this.updateViewTimeStatement.release(statement);
        }
    }

    /**
     * Inserts or replaces all videos in one transaction. If the third of three inserts throws, the
     * first two are rolled back too. An empty list commits an empty transaction, and a null list
     * throws when the loop starts.
     */
    @Override
    public final void insertVideos(ArrayList videos) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            VideoInsertionAdapter videoInsertionAdapter = this.insertAdapter;
            // One compiled statement is reused for every element instead of being compiled per
            // video.
            SupportSQLiteStatement statement = videoInsertionAdapter.acquire();
            try {
                for (Object video : videos) {
                    // bind sets all 12 positions on each call, so no value carries over from the
                    // previous video. Each element must be a ModelVideo or the cast inside bind
                    // throws.
                    videoInsertionAdapter.bind(statement, video);
                    statement.executeInsert();
                }
            } finally {
                // Released before the transaction ends, even when an insert throws.
                videoInsertionAdapter.release(statement);
            }
            // Reached only if every element was inserted. An exception skips it, and
            // endTransaction then rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes each listed video by id in one transaction, so either all deletes are kept or none.
     */
    @Override
    public final void deleteVideos(ArrayList videos) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            VideoDeletionAdapter videoDeletionAdapter = this.deleteAdapter;
            SupportSQLiteStatement statement = videoDeletionAdapter.acquire();
            try {
                // Binds the id directly rather than through VideoDeletionAdapter.bind, with the
                // same effect. A non-ModelVideo element throws ClassCastException and rolls back
                // earlier deletes.
                for (ModelVideo video : (ArrayList<ModelVideo>) videos) {
                    statement.bindLong(1, video.getId());
                    // A video whose id is not in the table deletes nothing and does not stop the
                    // loop.
                    statement.executeUpdateDelete();
                }
            } finally {
                videoDeletionAdapter.release(statement);
            }
            // Only reached after every element has been processed.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns each row whose path equals videoPath exactly. There is no ORDER BY, so rows come
     * back in SQLite's own order.
     */
    @Override
    public final ArrayList getVideosByPath(String videoPath) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from tbl_videos WHERE path =?", 1);
        query.bindString(1, videoPath);
        // Same suspending-transaction guard as the other blocking reads.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are resolved by name before the loop, as in the other reads.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mediaStoreIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_store_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
            int folderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folder_name");
            int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int orderInPlaylistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_in_playlist");
            int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int recentViewTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentViewTime");
            int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            // An empty list means no row has that exact path.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long videoId = cursor.getLong(idIndex);
                long storeId = cursor.getLong(mediaStoreIdIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                int duration = cursor.getInt(durationIndex);
                int playlistId = cursor.getInt(playlistIdIndex);
                String folder = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                videos.add(new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder,
                        cursor.getLong(dateAddedIndex),
                        cursor.getInt(orderInPlaylistIndex), cursor.getInt(flagsIndex),
                        cursor.getLong(recentViewTimeIndex),
                        cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex)));
            }
            return videos;
        } finally {
            // The cursor is closed first, then the query goes back to the pool.
            cursor.close();
            query.release();
        }
    }
}
