/*
 * Robolectric tests of the folder screen and the search screen, run over a fake media provider
 * holding three videos: two under Movies and one under DCIM. Each test opens a screen through a
 * helper that records its controller for teardown and runs a device scan, waiting until the shared
 * table holds all three rows. Assertions poll the list's displayed titles, because results reach
 * the list asynchronously. Deletion goes through the row's menu, two dialog clicks and a simulated
 * system result.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import databinding.ScreenDirectoryBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.viewmodel.ViewModelVideos;

/** A folder's videos (DirectoryScreen) and search by name (FindVideoScreen). */
@RunWith(RobolectricTestRunner.class)
public class FolderAndSearchScreenTest {
    /**
     * Holds the last screen opened so tearDown can destroy it; deletingFromEitherListRefreshesIt
     * destroys one screen itself and then points this at the next one.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * The path returned for beach, compared later with the path carried in the play intent.
     */
    private String beachPath;

    @Before
    public void setUp() throws Exception {
        // Starts each test from an empty Videos state before the provider and the rows are set up.
        Videos.reset();
        Robolectric.setupContentProvider(VideoListScreenTest.MediaWithDeleteRequests.class, MediaStore.AUTHORITY);
        beachPath = Videos.put("beach", "Movies/", 61000, 100);
        Videos.put("Party", "Movies/", 3725000, 200);
        Videos.put("cat", "DCIM/", 5000, 300);
        Videos.grant();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Videos.reset();
    }

    private DirectoryScreen openFolder(String name) throws Exception {
        ActivityController<DirectoryScreen> c = Robolectric.buildActivity(DirectoryScreen.class, new Intent().putExtra("folderName", name)).setup();
        controller = c;
        // DirectoryScreen's view model is read through a lazy holder's getValue and cast, while
        // FindVideoScreen exposes a getter; both are fed to the same scan.
        scan(c.get(), (ViewModelVideos) c.get().viewModel.getValue());
        return c.get();
    }

    private FindVideoScreen openSearch() throws Exception {
        ActivityController<FindVideoScreen> c = Robolectric.buildActivity(FindVideoScreen.class).setup();
        controller = c;
        scan(c.get(), c.get().getViewModel());
        return c.get();
    }

    private static void scan(Activity screen, ViewModelVideos viewModel) throws Exception {
        viewModel.fetchVideosAllFromSystem(screen);
        // Blocks until all three inserted videos are in the table, so list assertions don't race
        // the scan.
        Videos.waitUntil(() -> Videos.allQuietly().size() == 3);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads only attached children, so a row that isn't laid out would not be counted.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return texts;
    }

    private static void waitForTitles(RecyclerView list, String... titles) throws InterruptedException {
        // List.of equality also checks order, so expected titles must be given in display order,
        // for example Party before beach in the folder.
        Videos.waitUntil(() -> titles(list).equals(List.of(titles)));
    }

    /** Deletes the row titled title through its menu, the system confirming. */
    private static void delete(Activity screen, RecyclerView list, String title) {
        // Finds the row by its displayed title and opens its more menu. Delete is then clicked in
        // the menu dialog and again in the confirm dialog, which becomes the latest dialog.
        list.getChildAt(titles(list).indexOf(title)).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        // Delivers the result the screen expects back from the system delete prompt, under request
        // code 300, before the caller polls the list.
        shadowOf(screen).callOnActivityResult(300, Activity.RESULT_OK, null);
        Videos.idle();
    }

    @Test
    public void aFolderShowsOnlyItsVideosAndATapPlaysOneWithTheFolderExtras() throws Exception {
        DirectoryScreen screen = openFolder("Movies");
        ScreenDirectoryBinding binding = (ScreenDirectoryBinding) screen.binding.getValue();
        assertEquals("Movies", binding.tvTitle.getText().toString());
        // Only the two Movies videos appear, with Party above beach; cat from DCIM is absent.
        waitForTitles(binding.rvVideoItem, "Party", "beach");

        // Child 1 is beach, so the play intent must carry beachPath together with the folder
        // extras.
        binding.rvVideoItem.getChildAt(1).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimplePlayerScreenbakup.class.getName(), play.getComponent().getClassName());
        assertEquals(beachPath, new Gson().fromJson(play.getStringExtra("videoItem"), ModelVideo.class).getPath());
        assertTrue(play.getBooleanExtra("isFromFolder", false));
        assertEquals("Movies", play.getStringExtra("folderName"));

        binding.ivGoBacl.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void searchNarrowsAsTypedIgnoringCaseAndNoMatchHidesTheNativeAd() throws Exception {
        // A native ad id is set so the ad container is used; its visibility then follows whether
        // the search has any results.
        AdManager.config.adMob.nativeAd = "native-id";
        FindVideoScreen screen = openSearch();
        RecyclerView list = screen.getBinding().rvVideoItem;
        View nativeAd = screen.findViewById(R.id.native_ad_container);
        waitForTitles(list, "cat", "Party", "beach");

        // Matching is a case-blind substring test: A matches all three titles, pA matches only
        // Party, and pax matches none.
        screen.getBinding().etSearch.setText("A");
        waitForTitles(list, "cat", "Party", "beach");
        screen.getBinding().etSearch.setText("pA");
        waitForTitles(list, "Party");
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        screen.getBinding().etSearch.setText("pax");
        waitForTitles(list);
        // An empty result hides the native ad container.
        assertEquals(View.GONE, nativeAd.getVisibility());

        screen.getBinding().etSearch.setText("cat");
        waitForTitles(list, "cat");
        list.getChildAt(0).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals("cat", new Gson().fromJson(play.getStringExtra("videoItem"), ModelVideo.class).getTitle());
    }

    @Test
    public void deletingFromEitherListRefreshesIt() throws Exception {
        DirectoryScreen folder = openFolder("Movies");
        RecyclerView folderList = ((ScreenDirectoryBinding) folder.binding.getValue()).rvVideoItem;
        waitForTitles(folderList, "Party", "beach");
        delete(folder, folderList, "beach");
        waitForTitles(folderList, "Party");
        // The folder screen is destroyed here, and the controller field is repointed below so
        // tearDown destroys the search screen instead.
        controller.pause().stop().destroy();

        // the table already holds the videos: no new scan
        ActivityController<FindVideoScreen> c = Robolectric.buildActivity(FindVideoScreen.class).setup();
        controller = c;
        FindVideoScreen search = c.get();
        RecyclerView results = search.getBinding().rvVideoItem;
        // beach was deleted from the folder, so the search lists only cat and Party.
        waitForTitles(results, "cat", "Party");
        delete(search, results, "cat");
        waitForTitles(results, "Party");
    }
}
