/*
 * Describes one video entry: its media store id, title and path, its playlist and position in that
 * playlist, view history and flags. getRatio works out its aspect ratio from the given dimensions,
 * falling back to the resolution string for any that are missing.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model

import android.util.Rational
import java.io.Serializable

data class ModelVideo(
    var id:Long,
        var mediaStoreId:Long,
        var title:String,
        var path:String,
        var duration:Int,
        var playListId:Int,
        var folderName:String,
        var dateAdded:Long,
        var orderInPlaylist:Int,
        var flags:Int=0,
        var recentViewTime:Long=0,
        var resolution:String=""): ModelItemList(), Serializable {
    /**
     * Any null dimension is parsed from resolution in the form width*height. For example,
     * "1920*1080" with both null gives Rational(1920, 1080). An empty or non-numeric part makes
     * toInt throw NumberFormatException.
     */
    fun getRatio(width: Int?, height: Int?): Rational {
        return Rational(width
            ?: resolution.substringBefore("*").toInt(), height
            ?: resolution.substringAfter("*").toInt())
    }
}
