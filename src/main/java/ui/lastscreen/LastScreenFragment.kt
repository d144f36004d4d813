/*
 * Builds the screen's video list: onCreateView inflates the binding, then initListAdapter sets a
 * linear layout on the RecyclerView, attaches a VideoListAdapter built with OpenPlayerAction and
 * RecentVideosMoreClickHandler, and registers a ScrollToTopObserver. Finally it asks the lazily
 * created ViewModelVideos to fetch the last video list, passing a VideoListUiCallback.
 */
package ui.lastscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.VideoListAdapter
import app.helpers.ScrollToTopObserver
import databinding.LastScreenBinding
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos

class LastScreenFragment : HiltTabFragmentBase() {
    var adapter: VideoListAdapter? = null

    lateinit var fragBinding: LastScreenBinding
    @JvmField
    val viewModel: Lazy<ViewModelVideos> = viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragBinding = LastScreenBinding.inflate(layoutInflater, container, false)
        // Must run after the binding is inflated, since initListAdapter reads
        // fragBinding.rvVideoItem and an unset lateinit would throw.
        initListAdapter()
        return fragBinding.root
    }

    // Sets up the video list and requests the last videos
    private fun initListAdapter() {
        (fragBinding.rvVideoItem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        fragBinding.rvVideoItem.layoutManager = LinearLayoutManager(requireActivity())

        val activity = requireActivity()
        adapter = VideoListAdapter(
            activity, OpenPlayerAction(this),
            RecentVideosMoreClickHandler(this)
        )
        fragBinding.rvVideoItem.adapter = adapter
        // The observer is given both this RecyclerView and the adapter just attached to it, and
        // receives that adapter's data-change notifications.
        fragBinding.rvVideoItem.adapter?.let {
            val adapterDataObserver = ScrollToTopObserver(fragBinding.rvVideoItem, it)
            it.registerAdapterDataObserver(adapterDataObserver)
        }
        // Requested only after the adapter and observer are attached to the list.
        viewModel.value.fetchLastVideoList(requireActivity(), listener = VideoListUiCallback(this))
    }
}
