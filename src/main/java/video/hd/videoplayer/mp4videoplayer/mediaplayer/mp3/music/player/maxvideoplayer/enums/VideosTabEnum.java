/*
 * Lists three tabs in the order Folders, AllVideos, Recent, each with a title string resource and
 * two icon ids.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.enums;

import video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.R;

public enum VideosTabEnum {
    Folders(R.string.folders, 0, 0),
    AllVideos(R.string.all_videos, 0, 0),
    /**
     * Every tab passes 0 for both icons.
     */
    Recent(R.string.recents, 0, 0);

    /**
     * Mutable through the setters, so a change applies to that constant everywhere it is used.
     */
    private int titleRes;

    private int iconRes;

    private int iconResSelected;

    VideosTabEnum(int titleRes, int iconRes, int iconResSelected) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.iconResSelected = iconResSelected;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getIconResSelected() {
        return this.iconResSelected;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setIconResSelected(int iconResSelected) {
        this.iconResSelected = iconResSelected;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }
}
