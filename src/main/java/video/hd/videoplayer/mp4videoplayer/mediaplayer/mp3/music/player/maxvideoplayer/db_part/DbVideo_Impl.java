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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r1.d_2;
import r1.k_2;
import r1.u_2;
import r1.v_2;

import re.h;

public final class DbVideo_Impl
        extends DbVideo {
    public volatile VideoDaoImpl videoDaoInstance;


    /**
     * Tracks only tbl_videos for invalidation; no shadow tables or views are registered.
     */
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), "tbl_videos");
    }

    public final v1.c_2 e(d_2 databaseConfiguration) {
        // The 8 passed here is the schema version; changing the table definition without raising
        // it fails the validity check in g.
        v_2.a_2 delegate = new v_2.a_2(8) {
            public final void a(w1.c_2 db) {
                // Every column is NOT NULL, so inserts must supply each field, including flags,
                // recentViewTime and resolution.
                db.k("CREATE TABLE IF NOT EXISTS `tbl_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_store_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `duration` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `folder_name` TEXT NOT NULL, `date_added` INTEGER NOT NULL, `order_in_playlist` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `recentViewTime` INTEGER NOT NULL, `resolution` TEXT NOT NULL)");
                // One row per media_store_id and playlist_id pair, so the same video can sit in
                // several playlists but only once in each.
                db.k("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_videos_media_store_id_playlist_id` ON `tbl_videos` (`media_store_id`, `playlist_id`)");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must match the one passed to the open helper below, or the stored
                // schema is treated as changed.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ba51cb254deeb5cd9b2be1fb3543cfb')");
            }

            public final void b(w1.c_2 db) {
                // Drops all stored videos and playlist memberships when the schema is rebuilt
                // destructively.
                db.k("DROP TABLE IF EXISTS `tbl_videos`");
                List list = DbVideo_Impl.this.g;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((u_2.b_2) iterator.next()).getClass();
                    }
                }
            }

            public final void c(w1.c_2 db) {
                List list = DbVideo_Impl.this.g;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((u_2.b_2) iterator.next()).a(db);
                    }
                }
            }

            public final void d(w1.c_2 db) {
                // The handle is stored before callbacks run so they see an open database.
                DbVideo_Impl.this.a = db;
                DbVideo_Impl.this.k(db);
                List list = DbVideo_Impl.this.g;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((u_2.b_2) iterator.next()).b(db);
                    }
                }
            }

            public final void e() {
            }

            public final void f(w1.c_2 db) {
                rc.b_2.c(db);
            }

            // Compares the live table with the expected twelve columns and one unique index; any
            // difference in type, nullability or index makes the open fail with both descriptions.
            public final v_2.b_2 g(w1.c_2 db) {
                t1.a_2.a_3 column;
                HashMap hashMap = new HashMap(12);
                // Only id carries primary-key position 1; the other columns pass 0.
                column = new t1.a_2.a_3(1, 1, "id", "INTEGER", null, true);
                hashMap.put("id", column);
                column = new t1.a_2.a_3(0, 1, "media_store_id", "INTEGER", null, true);
                hashMap.put("media_store_id", column);
                column = new t1.a_2.a_3(0, 1, "title", "TEXT", null, true);
                hashMap.put("title", column);
                column = new t1.a_2.a_3(0, 1, "path", "TEXT", null, true);
                hashMap.put("path", column);
                column = new t1.a_2.a_3(0, 1, "duration", "INTEGER", null, true);
                hashMap.put("duration", column);
                column = new t1.a_2.a_3(0, 1, "playlist_id", "INTEGER", null, true);
                hashMap.put("playlist_id", column);
                column = new t1.a_2.a_3(0, 1, "folder_name", "TEXT", null, true);
                hashMap.put("folder_name", column);
                column = new t1.a_2.a_3(0, 1, "date_added", "INTEGER", null, true);
                hashMap.put("date_added", column);
                column = new t1.a_2.a_3(0, 1, "order_in_playlist", "INTEGER", null, true);
                hashMap.put("order_in_playlist", column);
                column = new t1.a_2.a_3(0, 1, "flags", "INTEGER", null, true);
                hashMap.put("flags", column);
                column = new t1.a_2.a_3(0, 1, "recentViewTime", "INTEGER", null, true);
                hashMap.put("recentViewTime", column);
                column = new t1.a_2.a_3(0, 1, "resolution", "TEXT", null, true);
                hashMap.put("resolution", column);
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(1);
                t1.a_2.d_2 index = new t1.a_2.d_2("index_tbl_videos_media_store_id_playlist_id", true, Arrays.asList(new String[]{"media_store_id", "playlist_id"}), Arrays.asList(new String[]{"ASC", "ASC"}));
                indices.add(index);
                t1.a_2 expected = new t1.a_2("tbl_videos", hashMap, foreignKeys, indices);
                t1.a_2 existing = t1.a_2.a(db, "tbl_videos");
                if (!expected.equals(existing)) {
                    return new v_2.b_2(new StringBuilder("tbl_videos(video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo).\n Expected:\n").append(expected).append("\n Found:\n").append(existing).toString(), false);
                }
                return new v_2.b_2(null, true);
            }
        };
        // The two hashes identify the expected schema and a legacy form of it; they must change
        // together with the create statements.
        v_2 openHelper = new v_2(databaseConfiguration, delegate, "1ba51cb254deeb5cd9b2be1fb3543cfb", "db6becab14d564a3698a0a8312ea48b6");
        Context context = databaseConfiguration.a;
        // A null context throws here before the helper factory runs.
        h.f("context", context);
        v1.c_2.b_2 configuration = new v1.c_2.b_2(context, databaseConfiguration.b, openHelper, false);
        return databaseConfiguration.c.c(configuration);
    }

    /**
     * No automatic migrations are declared; upgrades rely on whatever the configuration provides.
     */
    public final List f(LinkedHashMap autoMigrations) {
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    public final Set<Class<Object>> h() {
        HashSet<Object> set = new HashSet<Object>();
        return (Set) set;
    }

    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        // VideoDao has no type converters.
        hashMap.put(VideoDao.class, Collections.emptyList());
        return (Map) hashMap;
    }

    @Override
    public final VideoDao videoDao() {
        VideoDao videoDao;
        // Double-checked locking: the field is volatile so the unsynchronized read sees a fully
        // built DAO.
        if (this.videoDaoInstance != null) {
            videoDao = this.videoDaoInstance;
        } else {

            // Locks on this database instance, so concurrent first calls create only one DAO.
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
