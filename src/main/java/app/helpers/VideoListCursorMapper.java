package app.helpers;

import a5.b1_2;

import android.database.Cursor;
import android.os.Build;

import java.util.ArrayList;

import fe.Unit;
import qe.Function1;
import re.Intrinsics;
import re.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/**
 * Maps a cursor row into a ModelVideo using the display name as title and date_added as date; the
 * list is filled in place.
 */
public final class VideoListCursorMapper extends Lambda implements Function1 {
    public final ArrayList<ModelVideo> videos;

    public VideoListCursorMapper(ArrayList<ModelVideo> videos) {
        super(1);
        this.videos = videos;
    }

    @Override
    public final Object b(Object value) {
        Cursor cursor = (Cursor) value;
        Intrinsics.f("cursor", cursor);
        long id = CursorUtils.getLongValue(cursor, "_id");
        String title = CursorUtils.getStringValue(cursor, "_display_name");
        String width = CursorUtils.getStringValue(cursor, "width");
        String height = CursorUtils.getStringValue(cursor, "height");
        // Milliseconds to whole seconds, truncated.
        int durationSeconds = cursor.getInt(cursor.getColumnIndex("duration")) / 1000;
        String resolution = width != null ? b1_2.e(width, "*", height) : "";
        String path = CursorUtils.getStringValue(cursor, "_data");
        if (path == null) {
            path = "";
        }
        String bucket;
        if (Build.VERSION.SDK_INT >= 29) {
            bucket = CursorUtils.getStringValue(cursor, "bucket_display_name");
            if (bucket == null) {
                bucket = "<unknown>";
            }
        } else {
            // Before API 29 the folder name comes from the path, e.g. "/x/Camera/v.mp4" yields
            // "Camera".
            bucket = ye.StringSlicer.afterLast(ye.StringSlicer.trimLastSegment(path), "/");
        }
        long dateAdded = CursorUtils.getLongValue(cursor, "date_added");
        // Rows without a display name are skipped.
        if ((title == null || title.length() == 0) == false) {
            Intrinsics.e("title", title);
            // The recent view time is always 0 here.
            ModelVideo video = new ModelVideo(0L, id, title, path, durationSeconds, 0, bucket, dateAdded, 0, 0, 0, resolution, 512, null);
            videos.add(video);
        }
        return Unit.a;
    }
}
