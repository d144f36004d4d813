/*
 * Shows a searchable list of videos in one activity. onCreate inflates the view binding, loads the
 * banner and native ads, and attaches the back-button listener and the search text watcher, each
 * built from this screen. It then sets up the RecyclerView with a VideoAdapter that starts empty
 * and asks the view model for all videos through FindVideoListReceivedHandler. The listener and
 * handler objects get this screen as a reference, so its public members are reachable from them.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.VideoAdapter
import app.screen.callbacks.FindVideoHostActivity
import app.screen.callbacks.FindVideoBackClickListener
import app.screen.callbacks.FindVideoPlayHandler
import app.screen.callbacks.FindVideoSearchWatcher
import app.screen.callbacks.FindVideoItemMenuAction
import app.screen.callbacks.FindVideoListReceivedHandler
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.databinding.FindVideoBinding
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos

class FindVideoScreen : FindVideoHostActivity() {

    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var findVideosRvAdapter: VideoAdapter
    @JvmField
    var videos: List<ModelVideo> = ArrayList()
    val viewModel: ViewModelVideos by viewModels()
    /**
     * Inflated on first access, which is the setContentView call in onCreate, once layoutInflater
     * is usable.
     */
    val binding: FindVideoBinding by lazy { FindVideoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadBannerAd()
        loadSmallNativeAdDefault()

        intent.getStringExtra("folderName")

        binding.ivGoBacl.setOnClickListener(FindVideoBackClickListener(this))

        binding.etSearch.addTextChangedListener(FindVideoSearchWatcher(this@FindVideoScreen))

        binding.rvVideoItem.layoutManager = LinearLayoutManager(this)
        // The adapter gets an empty list here and is set as the RecyclerView's adapter before the
        // fetch on the last line of onCreate.
        findVideosRvAdapter = VideoAdapter(
            this,
            ArrayList(),
            FindVideoPlayHandler(this),
            FindVideoItemMenuAction(this@FindVideoScreen)
        )
        binding.rvVideoItem.adapter = findVideosRvAdapter

        viewModel.fetchAllVideoList(callback = FindVideoListReceivedHandler(this@FindVideoScreen))
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
