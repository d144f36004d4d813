/*
 * Declares an empty class with no fields or methods.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model;

public class ModelItemList {
}
