package app.data.videos;

import android.database.Cursor;

import b9.t0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import r1.w_2;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Query callable behind the live recent list; rows come most recently viewed first and never
 * include a zero view time.
 */
public final class RecentVideosQuery implements Callable {
    public final VideoDaoImpl dao;
    public final w_2 statement;

    public RecentVideosQuery(VideoDaoImpl dao, w_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // Released only at collection because the same query re-runs on every table change.
        this.statement.f();
    }

    @Override
    public final Object call() {
        // The cursor is closed after every run while the statement is kept for reuse.
        Cursor cursor = rc.b_2.d(this.dao.database, this.statement);
        try {
            // Columns are resolved by name on each run, so the mapping follows the table's column
            // names.
            int idIndex = t0_2.b(cursor, "id");
            int mediaStoreIdIndex = t0_2.b(cursor, "media_store_id");
            int titleIndex = t0_2.b(cursor, "title");
            int pathIndex = t0_2.b(cursor, "path");
            int durationIndex = t0_2.b(cursor, "duration");
            int playlistIdIndex = t0_2.b(cursor, "playlist_id");
            int folderNameIndex = t0_2.b(cursor, "folder_name");
            int dateAddedIndex = t0_2.b(cursor, "date_added");
            int orderInPlaylistIndex = t0_2.b(cursor, "order_in_playlist");
            int flagsIndex = t0_2.b(cursor, "flags");
            int recentViewTimeIndex = t0_2.b(cursor, "recentViewTime");
            int resolutionIndex = t0_2.b(cursor, "resolution");
            // No viewed videos give an empty list.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long videoId = cursor.getLong(idIndex);
                long storeId = cursor.getLong(mediaStoreIdIndex);
                // Stays null when the resolution column is NULL.
                String resolution = null;
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                int duration = cursor.getInt(durationIndex);
                int playlistId = cursor.getInt(playlistIdIndex);
                String folder = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                long dateAdded = cursor.getLong(dateAddedIndex);
                int orderInPlaylist = cursor.getInt(orderInPlaylistIndex);
                int flags = cursor.getInt(flagsIndex);
                // Narrowed to an int even though this is the sort key.
                int recentViewTime = cursor.getInt(recentViewTimeIndex);
                if (!cursor.isNull(resolutionIndex)) {
                    resolution = cursor.getString(resolutionIndex);
                }
                videos.add(new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder, dateAdded, orderInPlaylist, flags, recentViewTime, resolution));
            }
            return videos;
        } finally {
            cursor.close();
        }
    }
}
