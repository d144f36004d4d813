package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.data.videos.VideoDao
import app.helpers.VideoQuery
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.Folder
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.FolderKt
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo

/**
 * The screens' view of the video table. Lists are Room LiveData, so every change to the table
 * reaches the screens again; writes run on a worker thread, as Room requires. The callbacks are
 * the app's Java handlers, which implement Function1 without type arguments.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelVideos(private val videoDao: VideoDao) : ViewModel() {
    /**
     * A single thread runs writes one at a time in the order sent. For example, a delete sent
     * after a view-time update lands after it.
     */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Each observeForever pair is kept so that onCleared can remove it. Without that, the LiveData
     * would keep calling into dead screens.
     */
    private val ownerless = ArrayList<Pair<LiveData<List<ModelVideo>>, Observer<List<ModelVideo>>>>()

    /** Brings the table in step with MediaStore: each video keeps its recent view time; rows whose video is gone are dropped. */
    fun fetchVideosAllFromSystem(context: Context) {
        val appContext = context.applicationContext
        worker.execute {
            val videos = VideoQuery.queryVideos(appContext, true, videoDao)
            videoDao.insertVideos(videos)
            // Compared by mediaStoreId. A hash set keeps each lookup constant time over a large
            // table.
            val found = videos.map { it.mediaStoreId }.toHashSet()
            // Read after the insert, so rows just written are in found and are kept.
            val gone = (videoDao.allVideos as List<ModelVideo>).filter { it.mediaStoreId !in found }
            // When nothing is missing, no delete is run.
            if (gone.isNotEmpty()) {
                videoDao.deleteVideos(ArrayList(gone))
            }
        }
    }

    /** Played videos, most recently played first, for as long as the activity lives. */
    fun fetchLastVideoList(activity: ComponentActivity, listener: Function1<*, *>) {
        (videoDao.recentVideosLive as LiveData<List<ModelVideo>>).observe(activity) { (listener as (List<ModelVideo>) -> Unit)(it) }
    }

    /** Every video, for screens that keep no lifecycle owner; the feed ends with this ViewModel. */
    fun fetchAllVideoList(callback: Function1<*, *>) {
        val live = videoDao.allVideosLive as LiveData<List<ModelVideo>>
        val observer = Observer<List<ModelVideo>> { (callback as (List<ModelVideo>) -> Unit)(it) }
        ownerless.add(live to observer)
        live.observeForever(observer)
    }

    fun getVideosListFromFolder(activity: ComponentActivity, folderName: String, callback: Function1<*, *>) {
        (videoDao.getVideosInFolderLive(folderName) as LiveData<List<ModelVideo>>).observe(activity) { (callback as (List<ModelVideo>) -> Unit)(it) }
    }

    /** The folders that hold videos, each with its video count, sorted by name. */
    fun getFolderList(activity: ComponentActivity, callback: Function1<*, *>) {
        (videoDao.allVideosLive as LiveData<List<ModelVideo>>).observe(activity) { videos ->
            val folders = ArrayList<Folder>()
            // groupBy keeps the order of first appearance, and every group has at least one video,
            // so inFolder[0] exists.
            for ((name, inFolder) in videos.groupBy { it.folderName }) {
                // The folder path is the parent of the group's first file, or "" when the path has
                // no parent.
                folders.add(Folder(name, inFolder.size, File(inFolder[0].path).parent ?: ""))
            }
            FolderKt.sortSafely(folders, 1)
            (callback as (List<Folder>) -> Unit)(folders)
        }
    }

    /** After the file is deleted: its row goes too. */
    fun removeVideo(video: ModelVideo) {
        worker.execute { videoDao.deleteById(video.id) }
    }

    fun removeVideoFromLast(video: ModelVideo) {
        // Sets the view time to 0. The row itself stays.
        worker.execute { videoDao.updateRecentViewTime(video.id, 0) }
    }

    fun updateVideoViewTime(id: Long, time: Long) {
        worker.execute { videoDao.updateRecentViewTime(id, time) }
    }

    override fun onCleared() {
        for ((live, observer) in ownerless) {
            live.removeObserver(observer)
        }
        // Writes already queued still run, but no new ones are accepted.
        worker.shutdown()
    }
}
