/*
 * Row callback that turns one MediaStore video row into a ModelVideo and appends it to the list
 * given at construction, skipping rows with a null or empty display name. It reads _id,
 * _display_name, width, height, duration, _data and date_added, plus bucket_display_name on
 * Android Q and later.
 */
package app.helpers;

import android.database.Cursor;
import android.os.Build;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoListCursorMapper extends Lambda implements Function1 {
    public final ArrayList<ModelVideo> videos;

    public VideoListCursorMapper(ArrayList<ModelVideo> videos) {
        super(1);
        this.videos = videos;
    }

    @Override
    public final Object invoke(Object value) {
        Cursor cursor = (Cursor) value;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long id = CursorUtils.getLongValue(cursor, "_id");
        String title = CursorUtils.getStringValue(cursor, "_display_name");
        String width = CursorUtils.getStringValue(cursor, "width");
        String height = CursorUtils.getStringValue(cursor, "height");
        // Duration is read in milliseconds and truncated to whole seconds, so 90500 becomes 90;
        // width "1920" and height "1080" become the resolution "1920*1080", and a null width gives
        // an empty string.
        int durationSeconds = cursor.getInt(cursor.getColumnIndex("duration")) / 1000;
        String resolution = width != null ? width + "*" + height : "";
        String path = CursorUtils.getStringValue(cursor, "_data");
        if (path == null) {
            path = "";
        }
        String bucket;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bucket = CursorUtils.getStringValue(cursor, "bucket_display_name");
            if (bucket == null) {
                bucket = "<unknown>";
            }
        } else {
            // Before Q, the folder name is taken from the path: "/storage/emulated/0/Movies/a.mp4"
            // gives "Movies", and a path with no slash is returned whole.
            bucket = StringsKt.substringAfterLast(StringsKt.substringBeforeLast(path, "/", path), "/", path);
        }
        long dateAdded = CursorUtils.getLongValue(cursor, "date_added");
        if ((title == null || title.length() == 0) == false) {
            Intrinsics.checkNotNullExpressionValue(title, "title");
            ModelVideo video = new ModelVideo(0L, id, title, path, durationSeconds, 0, bucket, dateAdded, 0, 0, 0L, resolution);
            videos.add(video);
        }
        return Unit.INSTANCE;
    }
}
