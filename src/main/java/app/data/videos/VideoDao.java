/*
 * Declares the operations on tbl_videos that VideoDaoImpl carries out: blocking reads that return
 * lists, LiveData reads that re-run on table changes, a view-time update, and batch insert and
 * delete.
 */
package app.data.videos;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

public interface VideoDao {

    ArrayList getVideosInFolder(String folderName);

    LiveData getVideosInFolderLive(String folderName);

    ArrayList getVideosByPath(String videoPath);

    ArrayList getAllVideos();

    LiveData getAllVideosLive();

    LiveData getRecentVideosLive();

    void updateRecentViewTime(long videoId, long recentViewTime);

    void insertVideos(ArrayList videos);

    void deleteVideos(ArrayList videos);

    void deleteById(long videoId);

    ModelVideo getVideoByMediaStoreId(String mediaStoreId);
}
