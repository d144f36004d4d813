package app.helpers;

import a5.b1_2;

import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.data.videos.VideoDao;
import fe.Unit;
import qe.Function0;
import qe.Function1;
import re.Intrinsics;
import re.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public final class VideoQuery {
    /**
     * Set just before the system delete request starts, so the activity's result handler can
     * report whether the deletion was confirmed.
     */
    public static Function1<? super Boolean, Unit> onDeleteResult;

    /**
     * Lists device videos from MediaStore, newest modified first; with includeRecent, each is
     * given the recent view time saved for its path.
     */
    public static final ArrayList<ModelVideo> queryVideos(Context context, boolean includeRecent, VideoDao recentSource) {
        Intrinsics.f("<this>", context);
        ArrayList videos = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ArrayList projection = d3.ListFactory.arrayListOf(new String[]{"_id", "duration", "_data", "title", "date_modified", "width", "height", "resolution"});
        // The bucket column is asked for only from API 29; older versions get the folder name from
        // the file path.
        if ((Build.VERSION.SDK_INT >= 29 ? 1 : 0) != 0) {
            projection.add("bucket_display_name");
        }
        Intrinsics.e("uri", uri);
        final class VideoRowMapper extends Lambda implements Function1 {
            public VideoRowMapper() {
                super(1);
            }

            @Override
            public final Object b(Object value) {
                int recentViewTime;
                Cursor cursor = (Cursor) value;
                Intrinsics.f("cursor", cursor);
                long id = CursorUtils.getLongValue(cursor, "_id");
                String title = CursorUtils.getStringValue(cursor, "title");
                String width = CursorUtils.getStringValue(cursor, "width");
                String height = CursorUtils.getStringValue(cursor, "height");
                // MediaStore gives milliseconds; integer division truncates, e.g. 90500 ms becomes
                // 90 s.
                int durationSeconds = cursor.getInt(cursor.getColumnIndex("duration")) / 1000;
                // Built only when width is present, joining width, "*" and height; otherwise the
                // resolution is empty.
                String resolution = width != null ? b1_2.e(width, "*", height) : "";
                String path = CursorUtils.getStringValue(cursor, "_data");
                if (path == null) {
                    path = "";
                }
                String bucket;
                if ((Build.VERSION.SDK_INT >= 29 ? 1 : 0) != 0) {
                    bucket = CursorUtils.getStringValue(cursor, "bucket_display_name");
                    if (bucket == null) {
                        bucket = "<unknown>";
                    }
                } else {
                    // Gives the parent folder's name, e.g. "/sdcard/Movies/a.mp4" yields "Movies".
                    bucket = ye.StringSlicer.afterLast(ye.StringSlicer.trimLastSegment(path), "/");
                }
                long dateModified = CursorUtils.getLongValue(cursor, "date_modified");
                int recentViewTime2 = 0;
                if (includeRecent) {
                    try {
                        VideoDao provider = recentSource;
                        if (provider != null) {
                            List<ModelVideo> matches = provider.getVideosByPath(path);
                            // Only the first match is used; an empty list throws, which the catch
                            // turns into a view time of 0.
                            if (matches != null) {
                                ModelVideo existing = matches.get(0);
                                if (existing != null) {
                                    recentViewTime = existing.getRecentViewTime();
                                    recentViewTime2 = recentViewTime;
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                // Rows with a null or empty title are skipped.
                if ((title != null && title.length() != 0 ? 0 : 1) == 0) {
                    Intrinsics.e("title", title);
                    ModelVideo video = new ModelVideo(0L, id, title, path, durationSeconds, 0, bucket, dateModified, 0, 0, recentViewTime2, resolution, 512, null);
                    videos.add(video);
                }
                return Unit.a;
            }
        }
        CursorUtils.queryRows(context, uri, (String[]) projection.toArray(new String[0]), null, null, "date_modified DESC", new VideoRowMapper());
        return videos;
    }

    /**
     * Deletes a video; from API 30 the user must confirm a system request, and the result goes to
     * onDeleteResult instead of callback.
     */
    public static final void deleteVideo(g1.v_2 activity, Function0 callback, ModelVideo video) {
        Intrinsics.f("<this>", activity);
        Intrinsics.f("modelVideo", video);
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        int sdkVersion = Build.VERSION.SDK_INT;
        if ((sdkVersion >= 30 ? 1 : 0) != 0) {
            ArrayList uris = d3.ListFactory.arrayListOf(new Uri[]{ContentUris.withAppendedId(uri, video.getMediaStoreId())});
            DeleteResultCallback resultCallback = new DeleteResultCallback(callback);
            // Always true inside this branch, so the else is never reached.
            if ((sdkVersion < 30 ? 0 : 1) != 0) {
                try {
                    onDeleteResult = resultCallback;
                    IntentSender intentSender = MediaStore.createDeleteRequest(activity.getContentResolver(), uris).getIntentSender();
                    Intrinsics.e("createDeleteRequest(cont\u2026olver, uris).intentSender", intentSender);
                    // Request code 300 must match what the activity's result handler looks for.
                    activity.startIntentSenderForResult(intentSender, 300, null, 0, 0, 0);
                } catch (Exception unused) {
                }
            } else {
                resultCallback.b(Boolean.FALSE);
            }
        } else {
            // Before API 30 the MediaStore row and the file are deleted directly and callback runs
            // at once; any exception skips callback.
            try {
                String[] selectionArgs = new String[]{String.valueOf(video.getMediaStoreId())};
                activity.getContentResolver().delete(uri, "_id = ?", selectionArgs);
                new File(video.getPath()).delete();
                callback.a();
            } catch (Exception unused2) {
            }
        }
    }
}
