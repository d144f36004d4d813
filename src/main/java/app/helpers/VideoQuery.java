/*
 * Reads the device's video list from MediaStore and deletes videos from it. queryVideos runs one
 * query over external videos, sorted newest date_modified first, and maps each row into a
 * ModelVideo through a local row callback; it can also fill in a recent-view time looked up by
 * file path in the given VideoDao. deleteVideo removes one video through the system delete request
 * on Android R and later, or directly on older versions.
 */
package app.helpers;

import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.videos.VideoDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoQuery {
    /**
     * Holds the result callback of the latest deleteVideo call on Android R and later; it is set
     * before the system delete request is launched with request code 300.
     */
    public static Function1<? super Boolean, Unit> onDeleteResult;

    public static final ArrayList<ModelVideo> queryVideos(Context context, boolean includeRecent, VideoDao recentSource) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        ArrayList videos = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // bucket_display_name is requested only on Q and later, which is exactly when the row
        // callback reads it; older versions derive the folder from _data instead.
        ArrayList projection = CollectionsKt.arrayListOf(new String[]{"_id", "duration", "_data", "title", "date_modified", "width", "height", "resolution"});
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 0) != 0) {
            projection.add("bucket_display_name");
        }
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        // This local callback captures videos, includeRecent and recentSource and fills the list
        // returned below, so the list is complete only once queryRows returns.
        final class VideoRowMapper extends Lambda implements Function1 {
            public VideoRowMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Cursor cursor = (Cursor) value;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                long id = CursorUtils.getLongValue(cursor, "_id");
                String title = CursorUtils.getStringValue(cursor, "title");
                String width = CursorUtils.getStringValue(cursor, "width");
                String height = CursorUtils.getStringValue(cursor, "height");
                int durationSeconds = cursor.getInt(cursor.getColumnIndex("duration")) / 1000;
                String resolution = width != null ? width + "*" + height : "";
                String path = CursorUtils.getStringValue(cursor, "_data");
                if (path == null) {
                    path = "";
                }
                String bucket;
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 0) != 0) {
                    bucket = CursorUtils.getStringValue(cursor, "bucket_display_name");
                    if (bucket == null) {
                        bucket = "<unknown>";
                    }
                } else {
                    bucket = StringsKt.substringAfterLast(StringsKt.substringBeforeLast(path, "/", path), "/", path);
                }
                long dateModified = CursorUtils.getLongValue(cursor, "date_modified");
                long recentViewTime = 0;
                // The recent-view time stays 0 unless includeRecent is set, recentSource is
                // non-null and the first match for this path is non-null; an empty match list, or
                // any Exception from the lookup, also leaves 0.
                if (includeRecent) {
                    try {
                        if (recentSource != null) {
                            List<ModelVideo> matches = recentSource.getVideosByPath(path);
                            if (matches != null) {
                                ModelVideo existing = matches.get(0);
                                if (existing != null) {
                                    recentViewTime = existing.getRecentViewTime();
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                // Rows whose title is null or empty are dropped, and the date stored here is
                // date_modified.
                if ((title != null && title.length() != 0 ? 0 : 1) == 0) {
                    Intrinsics.checkNotNullExpressionValue(title, "title");
                    ModelVideo video = new ModelVideo(0L, id, title, path, durationSeconds, 0, bucket, dateModified, 0, 0, recentViewTime, resolution);
                    videos.add(video);
                }
                return Unit.INSTANCE;
            }
        }
        CursorUtils.queryRows(context, uri, (String[]) projection.toArray(new String[0]), null, null, "date_modified DESC", new VideoRowMapper());
        return videos;
    }

    public static final void deleteVideo(FragmentActivity activity, Function0 callback, ModelVideo video) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(video, "modelVideo");
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        int sdkVersion = Build.VERSION.SDK_INT;
        if ((sdkVersion >= Build.VERSION_CODES.R ? 1 : 0) != 0) {
            // The single URI is the collection URI with the video's MediaStore id appended.
            ArrayList uris = CollectionsKt.arrayListOf(new Uri[]{ContentUris.withAppendedId(uri, video.getMediaStoreId())});
            BooleanCallback resultCallback = new BooleanCallback(callback);
            if ((sdkVersion < Build.VERSION_CODES.R ? 0 : 1) != 0) {
                try {
                    // The callback is stored before the request is launched so it is in place when
                    // the result arrives; if creating or starting the request throws, the
                    // Exception is swallowed and no callback runs.
                    onDeleteResult = resultCallback;
                    IntentSender intentSender = MediaStore.createDeleteRequest(activity.getContentResolver(), uris).getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "createDeleteRequest(cont\u2026olver, uris).intentSender");
                    activity.startIntentSenderForResult(intentSender, 300, null, 0, 0, 0);
                } catch (Exception unused) {
                }
            } else {
                resultCallback.invoke(Boolean.FALSE);
            }
        } else {
            // Before R, the row is deleted by _id and then the file itself. The result of
            // File.delete is ignored, so the callback runs even if the file remains, but an
            // Exception from the resolver skips both the file deletion and the callback.
            try {
                String[] selectionArgs = new String[]{String.valueOf(video.getMediaStoreId())};
                activity.getContentResolver().delete(uri, "_id = ?", selectionArgs);
                new File(video.getPath()).delete();
                callback.invoke();
            } catch (Exception unused2) {
            }
        }
    }
}
