/*
 * Acts as the home activity: it shows a horizontal row of recent videos and links to the full
 * video list, storage and settings. onCreate reads the current locale, loads a native ad, sets up
 * the recent-videos RecyclerView and its adapter, and asks the view model for the last videos. It
 * also connects the card and "see all" click listeners. Two paths load every video from the system
 * once storage permissions are granted: onActivityResult for request code 201 and
 * onRequestPermissionsResult. onResume watches the shared language holder and relabels the
 * screen's text when the language changes.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.AdManager
import app.adapters.RecentVideosAdapter
import app.helpers.PermissionHelper
import app.helpers.LocaleUtils
import app.screen.callbacks.HomeHostActivity
import app.screen.callbacks.HomeListReceivedHandler
import app.screen.callbacks.HomeManageClickListener
import app.screen.callbacks.HomeStorageClickListener
import app.screen.callbacks.HomeVideoSelectedHandler
import app.screen.callbacks.HomeVideosClickListener
import app.screen.callbacks.LocaleAwareActivity
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.databinding.HomeBinding
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums.LocaleEnum
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos

class HomeScreen : HomeHostActivity() {


    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    val binding: HomeBinding by lazy { HomeBinding.inflate(layoutInflater) }
    lateinit var recentAdapter: RecentVideosAdapter
    /**
     * ENGLISH is only the starting value; onCreate replaces it with the saved locale, and onResume
     * compares against it so the locale is applied only on a real change.
     */
    var locale: LocaleEnum = LocaleEnum.ENGLISH
    val viewModel: ViewModelVideos by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 201 marks the return from the permission flow; videos are loaded only if
        // all permissions in PermissionHelper.storagePermissions are now granted.
        if (requestCode == 201) {
            if (PermissionHelper.hasPermissions(
                    this@HomeScreen,
                    PermissionHelper.storagePermissions
                )
            ) {
                viewModel.fetchVideosAllFromSystem(this@HomeScreen)
            }
        }
    }

    override fun onBackPressed() {
        // A nonzero start-screen count routes back through the ad path; otherwise showExitSheet handles
        // back.
        if (AdManager.startScreensShown != 0) {
            onBackPressedWithAd()
        } else showExitSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())


        locale = LocaleUtils.getLocale(this)

        loadSmallNativeAdDefault()

        (binding.rvRecentVideos.getItemAnimator() as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false

        // The statement above turns off change animations, so item updates in the recent list
        // redraw in place without a crossfade. The list scrolls horizontally and is not reversed.
        binding.rvRecentVideos.setLayoutManager(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        )
        recentAdapter = RecentVideosAdapter(this, HomeVideoSelectedHandler(this@HomeScreen))
        binding.rvRecentVideos.setAdapter(recentAdapter)
        // The handler gets this screen, so the returned recent videos can reach recentAdapter.
        viewModel.fetchLastVideoList(this, HomeListReceivedHandler(this@HomeScreen))


        binding.tvSeeAll.setOnClickListener(HomeVideosClickListener(this@HomeScreen))
        binding.cardVideoPlayer.setOnClickListener(HomeStorageClickListener(this@HomeScreen))
        binding.cardSetting.setOnClickListener(HomeManageClickListener(this@HomeScreen))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Unlike onActivityResult, this ignores requestCode and grantResults and checks the
        // permissions actually held now. On success it both loads all videos and opens
        // VideoListScreen.
        if (PermissionHelper.hasPermissions(
                this@HomeScreen,
                PermissionHelper.storagePermissions
            )
        ) {
            viewModel.fetchVideosAllFromSystem(this@HomeScreen)
            startActivity(Intent(this@HomeScreen, VideoListScreen::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered with this activity as its lifecycle owner, so it only
        // receives values while the activity is at least started.
        LocaleAwareActivity.languageHolder.observe(this, Observer { lang: String? ->
            if (lang != null) {
                // When the emitted string equals locale.code, nothing happens. For any other code
                // the language is applied and the labels below are refreshed.
                if (locale.code != lang) {
                    applyLocale(lang)

                    // The locale is read again after applyLocale so that later emissions are
                    // compared with the language that was just applied.
                    locale = LocaleUtils.getLocale(this)

                    // Each label is loaded again through getString so the visible text switches to
                    // the newly applied language without rebuilding the screen.
                    binding.tvTitle.text = getString(R.string.video_player)
                    binding.tvTitle1.text = getString(R.string.video_player)
                    binding.tvDescMain.text = getString(R.string.view_all_videos_and_folders)
                    binding.tvManage.text = getString(R.string.settings)
                    binding.tvLastPlaylist.text = getString(R.string.recent_playlist)
                    binding.tvSeeAll.text = getString(R.string.see_all)
                }
            }
        })
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
