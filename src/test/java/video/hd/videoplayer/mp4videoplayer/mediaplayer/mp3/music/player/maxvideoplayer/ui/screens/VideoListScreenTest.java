/*
 * Robolectric tests for the video list screen. Each test may put three videos into MediaStore
 * through Robolectric's media provider, with real 2048-byte files, then grant storage permission.
 * It opens the screen on a page through the selectedPage extra and either taps the banner or calls
 * the scan directly. Because loading crosses threads, checks poll the database or the shown row
 * texts through Videos.waitUntil. The rows are read straight from the RecyclerView children, and
 * menu drives the per-video dialog by row title. MediaWithDeleteRequests replaces the media
 * provider in the delete test, so the system delete request can be answered by hand.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.TabAdapter;
import app.helpers.PermissionHelper;
import databinding.VideoListBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import ui.lastscreen.AllVideosFragment;
import ui.lastscreen.PostVideosUpdate;
import ui.lastscreen.VideoListUiCallback;
import ui.lastscreen.FoldersFragment;
import ui.lastscreen.LastScreenFragment;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;
import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model.ModelVideo;

/** The video list: its tabs over the scanned videos, the permission banner, and the per-video menu. */
@RunWith(RobolectricTestRunner.class)
public class VideoListScreenTest {
    /**
     * Started activities are checked by class name, as PKG followed by the simple name.
     */
    private static final String PKG = HomeScreenTest.PKG;

    /**
     * Set by open and destroyed in tearDown; a test that destroys it itself sets it back to null.
     */
    private ActivityController<VideoListScreen> controller;
    private VideoListScreen screen;
    /**
     * The path the media provider gave beach; the details, share and delete tests compare against
     * it.
     */
    private String beachPath;

    @Before
    public void setUp() throws Exception {
        Videos.reset();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Videos.reset();
    }

    /** beach and party in Movies, cat in DCIM, put in MediaStore newest last. */
    private void putVideos() throws Exception {
        // Modified times 100, 200 and 300 make the newest-first order cat, party, beach. The
        // durations read 01:01, 1:02:05 and 00:05; for example, 3725000 ms is 3725 s, which is 1 h
        // 2 min 5 s. party sits under Movies/Trips, so its bucket is Movies.
        beachPath = Videos.put("beach", "Movies/", 61000, 100);
        Videos.put("party", "Movies/Trips", 3725000, 200);
        Videos.put("cat", "DCIM/", 5000, 300);
    }

    private void open(int page) {
        Intent intent = new Intent().putExtra("selectedPage", page);
        // setup() runs the full lifecycle, so the fragments exist when open returns.
        controller = Robolectric.buildActivity(VideoListScreen.class, intent).setup();
        screen = controller.get();
    }

    /** Opens the list on a page with the permission held and the device scanned by the app. */
    private void openScanned(int page) throws Exception {
        putVideos();
        Videos.grant();
        open(page);
        // Starts the scan directly rather than through the banner, then waits until all three
        // videos reach the database.
        screen.viewModel.getValue().fetchVideosAllFromSystem(screen);
        Videos.waitUntil(() -> Videos.allQuietly().size() == 3);
    }

    private <T> T fragment(Class<T> type) {
        // Returns the first attached fragment of the type; none fails with the type's simple name.
        for (Object f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private RecyclerView allVideos() {
        return fragment(AllVideosFragment.class).getBinding().rvVideoItem;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Counts only children the RecyclerView has attached, so only laid-out rows are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void waitForTitles(RecyclerView list, String... titles) throws InterruptedException {
        // Passes only on the exact titles in the exact order.
        Videos.waitUntil(() -> texts(list, R.id.tvTitle).equals(List.of(titles)));
    }

    /** Opens the per-video menu of the row titled title and taps one of its options. */
    private void menu(RecyclerView list, String title, int option) {
        // The title must be among the attached rows, since its index picks the child whose more
        // button is tapped.
        int row = texts(list, R.id.tvTitle).indexOf(title);
        list.getChildAt(row).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        Videos.idle();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void grantingFromTheBannerHidesItAndTheScanListsTheVideosOnAllVideos() throws Exception {
        putVideos();
        open(1);
        VideoListBinding binding = screen.getBinding();
        // Without the permission the banner shows.
        assertEquals(View.VISIBLE, binding.llPermission.getVisibility());
        binding.tvAllow.performClick();
        assertEquals(201, shadowOf(screen).getLastRequestedPermission().requestCode);

        // Robolectric grants nothing on request, so the grant is set by hand before the result is
        // delivered.
        Videos.grant();
        screen.onRequestPermissionsResult(201, PermissionHelper.storagePermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, binding.llPermission.getVisibility());
        waitForTitles(allVideos(), "cat", "party", "beach");
        // Durations under an hour read mm:ss, and party's reads h:mm:ss.
        assertEquals(List.of("00:05", "1:02:05", "01:01"), texts(allVideos(), R.id.tvVideoDuration));
    }

    @Test
    public void grantingOnTheSettingsPageAfterARefusalHidesTheBannerAndTheScanListsTheVideos() throws Exception {
        putVideos();
        open(1);
        VideoListBinding binding = screen.getBinding();
        binding.tvAllow.performClick();
        screen.onRequestPermissionsResult(201, PermissionHelper.storagePermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // After a refusal, with the rationale flag set, the second tap opens the app's settings
        // page for result with the same code 201 instead of asking again.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(PermissionHelper.storagePermissions[0], true);
        binding.tvAllow.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(201, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(View.VISIBLE, binding.llPermission.getVisibility());

        Videos.grant();
        // A cancelled result from settings still hides the banner, so the screen re-checks the
        // permission rather than the result code.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, binding.llPermission.getVisibility());
        waitForTitles(allVideos(), "cat", "party", "beach");
    }

    @Test
    public void tabStripAndPagerFollowEachOtherAndSearchOpensTheSearchScreen() throws Exception {
        open(2);
        TabAdapter tabs = screen.tabAdapter;
        RecyclerView strip = screen.getBinding().rvTabs;
        // Lets the strip lay out and mark page 2 as selected.
        Videos.idle();
        assertEquals(2, screen.getBinding().viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, strip.getChildAt(2).findViewById(R.id.borderSelected).getVisibility());
        assertEquals(List.of("Folders", "All videos", "Recent"), texts(strip, R.id.tvTitle));

        // Tapping a tab moves the pager, and moving the pager updates the adapter's
        // selectedPosition, so they follow each other both ways.
        strip.getChildAt(0).performClick();
        assertEquals(0, screen.getBinding().viewPager.getCurrentItem());
        screen.getBinding().viewPager.setCurrentItem(1);
        assertEquals(1, tabs.selectedPosition);

        screen.getBinding().ivSearch.performClick();
        assertEquals(PKG + "FindVideoScreen", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void foldersTabGroupsTheVideosWithCountsAndOpensAFolder() throws Exception {
        openScanned(0);
        RecyclerView folders = fragment(FoldersFragment.class).getBinding().rvFolder;
        // Folders are grouped by bucket; Movies counts beach and party, so the counts read 1 and
        // 2.
        Videos.waitUntil(() -> texts(folders, R.id.tvTitle).equals(List.of("DCIM", "Movies")));
        assertEquals(List.of("1 videos", "2 videos"), texts(folders, R.id.tvTotalCount));

        // Child 1 is Movies, whose name is passed as folderName.
        folders.getChildAt(1).performClick();
        Intent folder = shadowOf(screen).getNextStartedActivity();
        assertEquals(PKG + "DirectoryScreen", folder.getComponent().getClassName());
        assertEquals("Movies", folder.getStringExtra("folderName"));
    }

    @Test
    public void recentTabShowsOnlyPlayedVideosNewestFirstAndRemoveFromRecentDropsOne() throws Exception {
        openScanned(2);
        for (ModelVideo video : Videos.all()) {
            if (!video.getTitle().equals("party")) {
                // as the player records a play
                screen.viewModel.getValue().updateVideoViewTime(video.getId(), video.getTitle().equals("cat") ? 3000L : 1000L);
            }
        }
        RecyclerView recent = fragment(LastScreenFragment.class).getFragBinding().rvVideoItem;
        // Higher view time comes first, and party is left out.
        waitForTitles(recent, "cat", "beach");

        menu(recent, "cat", R.id.llRemoveRecent);
        waitForTitles(recent, "beach");
        // Removing from recent only zeroes the view time; all three rows stay.
        Videos.waitUntil(() -> Videos.allQuietly().stream().filter(v -> v.getRecentViewTime() != 0).count() == 1);
        assertEquals(3, Videos.all().size());
    }

    @Test
    public void deleteAsksTheSystemAndOnlyAConfirmedRequestRemovesTheVideo() throws Exception {
        // Registered before the videos are put, so inserts and the later delete request both go
        // through this provider.
        Robolectric.setupContentProvider(MediaWithDeleteRequests.class, MediaStore.AUTHORITY);
        openScanned(1);
        RecyclerView list = allVideos();
        waitForTitles(list, "cat", "party", "beach");
        ModelVideo beach = Videos.all().stream().filter(v -> v.getTitle().equals("beach")).findFirst().get();

        menu(list, "beach", R.id.llDelete);
        assertEquals(screen.getString(R.string.delete_video_question), dialogText(R.id.tvDeleteMessage));
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDelete).performClick();
        // The confirm tap starts the system request as an IntentSender with code 300, for the URI
        // of beach's media-store id.
        assertEquals(300, shadowOf(screen).getLastIntentSenderRequest().requestCode);
        assertEquals(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + beach.getMediaStoreId()), MediaWithDeleteRequests.requested);
        // A cancelled request leaves all three rows.
        shadowOf(screen).callOnActivityResult(300, Activity.RESULT_CANCELED, null);
        Videos.idle();
        assertEquals(3, Videos.all().size());

        // the user confirms: the system deletes the file and its MediaStore row, then answers OK
        screen.getContentResolver().delete(MediaWithDeleteRequests.requested, null, null);
        assertTrue(new File(beachPath).delete());
        shadowOf(screen).callOnActivityResult(300, Activity.RESULT_OK, null);
        waitForTitles(list, "cat", "party");
        assertEquals(2, Videos.all().size());
        assertFalse(new File(beach.getPath()).exists());
    }

    @Test
    public void aListThatArrivesAfterTheScreenIsGoneIsDropped() throws Exception {
        open(1);
        AllVideosFragment tab = fragment(AllVideosFragment.class);
        LastScreenFragment recent = fragment(LastScreenFragment.class);
        // The screen is destroyed first, and then empty lists are delivered to both callbacks; the
        // test passes if neither throws.
        controller.pause().stop().destroy();
        controller = null;
        new PostVideosUpdate(tab).invoke(new ArrayList<>());
        new VideoListUiCallback(recent).invoke(new ArrayList<>());
    }

    @Test
    public void detailsShowTheVideosFields() throws Exception {
        openScanned(1);
        waitForTitles(allVideos(), "cat", "party", "beach");
        menu(allVideos(), "beach", R.id.llDetails);
        assertEquals("beach", dialogText(R.id.txtVideoTitle));
        // Videos.put writes 2048 bytes, shown through the platform file-size formatter.
        assertEquals(Formatter.formatFileSize(screen, 2048), dialogText(R.id.txtVideoSize));
        // Built from the width 1280 and height 720 given to MediaStore.
        assertEquals("1280*720", dialogText(R.id.txtResolution));
        assertEquals(beachPath, dialogText(R.id.txtVideoLocation));
        assertEquals("01:01", dialogText(R.id.tvVideoDuration));
        // The date's format is not pinned, only that one is shown.
        assertFalse(dialogText(R.id.txtDateAdded).isEmpty());
    }

    @Test
    public void aTapAndTheMenuPlayTheVideoAndShareSendsItThroughTheFileProvider() throws Exception {
        openScanned(1);
        RecyclerView list = allVideos();
        waitForTitles(list, "cat", "party", "beach");
        // Child 2 is beach, the oldest row.
        list.getChildAt(2).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PKG + "SimplePlayerScreenbakup", play.getComponent().getClassName());
        assertEquals(beachPath, new Gson().fromJson(play.getStringExtra("videoItem"), ModelVideo.class).getPath());

        menu(list, "cat", R.id.llPlay);
        assertEquals("cat", new Gson().fromJson(shadowOf(screen).getNextStartedActivity().getStringExtra("videoItem"), ModelVideo.class).getTitle());

        menu(list, "beach", R.id.llShare);
        // Share starts a chooser whose wrapped intent is the actual send.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream goes through the app's file provider, whose authority is the package name
        // plus .provider.
        assertEquals(screen.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(new File(beachPath).getName()));
    }

    /** Robolectric's media provider, plus the system's delete request (a PendingIntent) that it lacks; records the asked-for video. */
    public static final class MediaWithDeleteRequests extends ContentProvider {
        /**
         * Static so the test can read it; reset in onCreate, which runs when the provider is
         * registered.
         */
        static Uri requested;
        private final FakeMediaProvider media = new FakeMediaProvider();

        @Override
        public boolean onCreate() {
            requested = null;
            // The delegate needs a context before it can serve calls.
            media.attachInfo(getContext(), null);
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Takes the first item of the request's clip data as the asked-for video.
            requested = ((ClipData) extras.getParcelable(MediaStore.EXTRA_CLIP_DATA)).getItemAt(0).getUri();
            Bundle result = new Bundle();
            // An immutable PendingIntent for an Intent whose action is the method name; the screen
            // launches it with request 300.
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return media.query(uri, projection, selection, args, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return media.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return media.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return media.delete(uri, selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return media.update(uri, values, selection, args);
        }
    }
}
