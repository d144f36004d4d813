/*
 * Checks how the flag argument of sortSafely orders folders. Bit 1 selects title order, which is
 * natural (2 before 10) and ignores case, and 0x400 reverses it. With neither bit set, folders
 * sort by ascending track count.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class FolderSortTest {
    /**
     * Projects folders to their titles so order checks compare plain string lists.
     */
    private static ArrayList<String> titles(ArrayList<Folder> folders) {
        ArrayList<String> titles = new ArrayList<>();
        for (Folder folder : folders) {
            titles.add(folder.getTitle());
        }
        return titles;
    }

    @Test
    public void byTitleIsNaturalAndIgnoresCase() {
        ArrayList<Folder> folders = new ArrayList<>(Arrays.asList(
                new Folder("Clip 10", 1, "/a"), new Folder("clip 2", 5, "/b"), new Folder("Clip", 3, "/c")));
        FolderKt.sortSafely(folders, 1);
        assertEquals(Arrays.asList("Clip", "clip 2", "Clip 10"), titles(folders));
        FolderKt.sortSafely(folders, 1 | 0x400);
        assertEquals(Arrays.asList("Clip 10", "clip 2", "Clip"), titles(folders));
    }

    @Test
    public void withoutTheTitleBitSortsByTrackCount() {
        ArrayList<Folder> folders = new ArrayList<>(Arrays.asList(
                new Folder("A", 7, "/a"), new Folder("B", 2, "/b"), new Folder("C", 4, "/c")));
        // The counts 7, 2 and 4 give B (2), then C (4), then A (7).
        FolderKt.sortSafely(folders, 0);
        assertEquals(Arrays.asList("B", "C", "A"), titles(folders));
    }
}
