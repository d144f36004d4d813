package app.data.videos;

import android.database.Cursor;

import b9.t0_2;

import java.util.ArrayList;

import r1.a0_2;
import r1.u_2;
import r1.w_2;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Hand-written table access: every query maps all twelve columns to ModelVideo, and every write
 * runs inside its own transaction.
 */
public final class VideoDaoImpl implements VideoDao {
    public final u_2 database;
    public final VideoInsertionAdapter insertAdapter;
    public final VideoDeletionAdapter deleteAdapter;
    public final VideoDeleteByIdStatement deleteByIdStatement;
    public final VideoUpdateViewTimeStatement updateViewTimeStatement;

    /**
     * Statements are built once per DAO and reused, so they share this database instance.
     */
    public VideoDaoImpl(u_2 database) {
        this.database = database;
        this.insertAdapter = new VideoInsertionAdapter(database);
        this.deleteAdapter = new VideoDeletionAdapter(database);
        this.deleteByIdStatement = new VideoDeleteByIdStatement(database);
        this.updateViewTimeStatement = new VideoUpdateViewTimeStatement(database);
    }

    @Override
    public final ArrayList getVideosInFolder(String folderName) {
        // The trailing 1 is the number of bind arguments; it must match the placeholders in the
        // SQL.
        w_2 query = w_2.d(
                "SELECT * from tbl_videos WHERE folder_name=? ORDER by date_added DESC", 1);
        // A null folder binds SQL NULL, and folder_name=NULL matches no row, so a null name
        // returns an empty list.
        if (folderName == null) {
            query.T(1);
        } else {
            query.E(folderName, 1);
        }
        // Checks the database is usable on this thread before querying.
        this.database.b();
        Cursor cursor = rc.b_2.d(this.database, query);
        try {
            // Columns are looked up by name rather than position, so reordering the table's
            // columns does not break the mapping.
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
            // Sized from the row count to avoid regrowth; an empty result gives an empty list,
            // never null.
            ArrayList videos = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long videoId = cursor.getLong(idIndex);
                long storeId = cursor.getLong(mediaStoreIdIndex);
                // Nullable text columns are checked first so NULL stays null instead of becoming
                // an empty string.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                int duration = cursor.getInt(durationIndex);
                int playlistId = cursor.getInt(playlistIdIndex);
                String folder = cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex);
                videos.add(new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder,
                        cursor.getLong(dateAddedIndex),
                        cursor.getInt(orderInPlaylistIndex), cursor.getInt(flagsIndex),
                        cursor.getInt(recentViewTimeIndex),
                        cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex)));
            }
            return videos;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public final ArrayList getAllVideos() {
        w_2 query = w_2.d("SELECT * from tbl_videos ORDER by date_added DESC", 0);
        this.database.b();
        Cursor cursor = rc.b_2.d(this.database, query);
        try {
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
                        cursor.getInt(recentViewTimeIndex),
                        cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex)));
            }
            return videos;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public final a0_2 getAllVideosLive() {
        // The table name lists what invalidates the observable; the query object is released by
        // the callable, not here.
        return this.database.e.b(new String[]{"tbl_videos"}, new AllVideosQuery(this,
                w_2.d("SELECT * from tbl_videos ORDER by date_added DESC", 0)));
    }

    @Override
    public final a0_2 getRecentVideosLive() {
        // Zero means never viewed, which is why those rows are filtered out.
        return this.database.e.b(new String[]{"tbl_videos"}, new RecentVideosQuery(this, w_2.d(
                "SELECT * from tbl_videos WHERE recentViewTime!=0 ORDER BY recentViewTime DESC",
                0)));
    }

    @Override
    public final a0_2 getVideosInFolderLive(String folderName) {
        w_2 query = w_2.d(
                "SELECT * from tbl_videos WHERE folder_name=? ORDER by date_added DESC", 1);
        if (folderName == null) {
            query.T(1);
        } else {
            query.E(folderName, 1);
        }
        return this.database.e.b(new String[]{"tbl_videos"}, new FolderVideosQuery(this,
                query));
    }

    @Override
    public final ModelVideo getVideoByMediaStoreId(String mediaStoreId) {
        w_2 query = w_2.d("SELECT * from tbl_videos WHERE media_store_id=?", 1);
        // Same null handling as the folder query: a null id matches nothing and the method returns
        // null.
        if (mediaStoreId == null) {
            query.T(1);
        } else {
            query.E(mediaStoreId, 1);
        }
        this.database.b();
        Cursor cursor = rc.b_2.d(this.database, query);
        try {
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
            // Stays null when no row matches; only the first row is used if several share the id.
            ModelVideo modelVideo = null;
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
                int recentViewTime = cursor.getInt(recentViewTimeIndex);
                String resolution = null;
                if (!cursor.isNull(resolutionIndex)) {
                    resolution = cursor.getString(resolutionIndex);
                }
                modelVideo = new ModelVideo(videoId, storeId, title, path, duration, playlistId, folder,
                        dateAdded, orderInPlaylist, flags, recentViewTime, resolution);
            }
            return modelVideo;
        } finally {
            cursor.close();
            query.f();
        }
    }

    @Override
    public final void deleteById(long videoId) {
        // The shared statement is acquired from the holder and must be handed back in the finally,
        // or later calls cannot reuse it.
        this.database.b();
        v1.f_2 statement = this.deleteByIdStatement.a();
        statement.z(1, videoId);
        try {
            // Begin, mark successful, end: if execution throws, the success mark is skipped and
            // the transaction rolls back.
            this.database.c();
            try {
                statement.l();
                this.database.n();
            } finally {
                this.database.j();
            }
        } finally {
            this.deleteByIdStatement.c(statement);
        }
    }

    @Override
    public final void updateRecentViewTime(long videoId, long recentViewTime) {
        this.database.b();
        v1.f_2 statement = this.updateViewTimeStatement.a();
        // Index 1 is the new time and index 2 the row id, matching the order of the placeholders
        // in the UPDATE.
        statement.z(1, recentViewTime);
        statement.z(2, videoId);
        try {
            this.database.c();
            try {
                statement.l();
                this.database.n();
            } finally {
                this.database.j();
            }
        } finally {
            this.updateViewTimeStatement.c(statement);
        }
    }

    @Override
    public final void insertVideos(ArrayList videos) {
        this.database.b();
        // One transaction covers the whole batch, so either every video is written or none are.
        this.database.c();
        try {
            VideoInsertionAdapter videoInsertionAdapter = this.insertAdapter;
            videoInsertionAdapter.getClass();
            v1.f_2 statement = videoInsertionAdapter.a();
            try {
                // Each video is bound and executed as an insert on the same statement; an empty
                // list commits nothing.
                for (Object video : videos) {
                    videoInsertionAdapter.d(statement, video);
                    statement.n0();
                }
            } finally {
                videoInsertionAdapter.c(statement);
            }
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final void deleteVideos(ArrayList videos) {
        this.database.b();
        this.database.c();
        try {
            VideoDeletionAdapter videoDeletionAdapter = this.deleteAdapter;
            videoDeletionAdapter.getClass();
            v1.f_2 statement = videoDeletionAdapter.a();
            try {
                // Deletes by row id only; other fields of each ModelVideo are ignored. A null
                // element throws and rolls the batch back.
                for (ModelVideo video : (ArrayList<ModelVideo>) videos) {
                    statement.z(1, video.getId());
                    statement.l();
                }
            } finally {
                videoDeletionAdapter.c(statement);
            }
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final ArrayList getVideosByPath(String videoPath) {
        w_2 query = w_2.d("SELECT * from tbl_videos WHERE path =?", 1);
        // Unlike the other lookups, the path is bound without a null check.
        query.E(videoPath, 1);
        this.database.b();
        Cursor cursor = rc.b_2.d(this.database, query);
        try {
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
                        cursor.getInt(recentViewTimeIndex),
                        cursor.isNull(resolutionIndex) ? null : cursor.getString(resolutionIndex)));
            }
            return videos;
        } finally {
            cursor.close();
            query.f();
        }
    }
}
