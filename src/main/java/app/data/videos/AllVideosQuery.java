/*
 * Turns each row of tbl_videos into a ModelVideo, newest date_added first, for the LiveData that
 * VideoDaoImpl.getAllVideosLive builds through Room's invalidation tracker. The tracker calls
 * call() again whenever tbl_videos changes while the LiveData is observed. Because of that, the
 * same bound statement runs many times, and it goes back to Room's query pool only when this
 * object is finalized.
 */
package app.data.videos;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class AllVideosQuery implements Callable {
    /**
     * DAO whose database field each call() queries.
     */
    public final VideoDaoImpl dao;
    /**
     * Statement taken from Room's pool by getAllVideosLive. This object owns it for its whole
     * life, because every re-run of call() needs it.
     */
    public final RoomSQLiteQuery statement;

    public AllVideosQuery(VideoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement is released here and not after each call(). Releasing it after the first run
     * would let the pool hand it to another query while the LiveData still re-runs it.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    /**
     * Builds a new list on every run, in the order the SQL returns. When the table is empty the
     * result is an empty list, not null.
     */
    @Override
    public final Object call() {
        // false means the cursor is not copied first, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each index is looked up once by name, so the loop does not depend on the column
            // order of SELECT *. A missing column throws IllegalArgumentException before any row
            // is read.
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
            // The row count is the initial capacity, so the list does not grow during the loop.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long videoId = cursor.getLong(idIndex);
                long storeId = cursor.getLong(mediaStoreIdIndex);
                // Resolution is filled only when its column is non-NULL; title, path and folder
                // get the same null check. Numeric columns are read without one.
                String resolution = null;
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                int duration = cursor.getInt(durationIndex);
                int playlistId = cursor.getInt(playlistIdIndex);
                String folder = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                long dateAdded = cursor.getLong(dateAddedIndex);
                int orderInPlaylist = cursor.getInt(orderInPlaylistIndex);
                int flags = cursor.getInt(flagsIndex);
                long recentViewTime = cursor.getLong(recentViewTimeIndex);
                if (!cursor.isNull(resolutionIndex)) {
                    resolution = cursor.getString(resolutionIndex);
                }
                // Arguments follow the column order of VideoInsertionAdapter's INSERT, so a row
                // written there reads back into the same fields.
                videos.add(new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder, dateAdded, orderInPlaylist, flags, recentViewTime, resolution));
            }
            return videos;
        } finally {
            // In finally, so the cursor is freed even if a column lookup throws. The statement
            // stays open for the next run.
            cursor.close();
        }
    }
}
