/*
 * Holds a media folder's title, track count and path. It also builds comparators that order
 * folders either by lowercased title or by track count, optionally reversed. Title order is
 * natural: the title is compared chunk by chunk, and runs of digits are compared by their length
 * and then digit by digit, so numbered names line up by value.
 */
package video.hd.videoplayer.mp4videoplayer.mediaplayer.mp3.music.player.maxvideoplayer.model

import app.text.TextChunks
import java.util.Comparator
import java.util.Locale

data class Folder(val title:String,val trackCount:Int,val path:String){
    companion object{

        // Compares chunk by chunk; digit chunks are ordered by length first, then by their characters.
        private fun String.naturalCompare(other: String): Int {
            val length = this.length
            val otherLength = other.length
            var index = 0
            var otherIndex = 0
            var result: Int
            while (true) {
                // Once either string is used up, the result is the difference of the whole
                // lengths. Equal strings give 0, and a string that matches the start of the other
                // sorts first.
                if (index >= length || otherIndex >= otherLength) {
                    return length - otherLength
                }
                val chunk = TextChunks.getChunk(this, length, index)
                index += chunk.length
                val otherChunk = TextChunks.getChunk(other, otherLength, otherIndex)
                otherIndex += otherChunk.length
                if (TextChunks.isDigit(chunk[0]) && TextChunks.isDigit(otherChunk[0])) {
                    val chunkLength = chunk.length
                    // A longer digit run sorts later. For example, "9" against "10" gives 1 - 2 =
                    // -1, so 9 comes before 10.
                    result = chunkLength - otherChunk.length
                    if (result == 0) {
                        for (k in 0 until chunkLength) {
                            // Digit runs of equal length are compared by their first differing
                            // digit. For example, "12" against "13" gives '2' - '3' = -1.
                            result = chunk[k] - otherChunk[k]
                            if (result != 0) {
                                return result
                            }
                        }
                    }
                } else {
                    // Non-digit chunks are compared by character code, after the titles have
                    // already been lowercased.
                    result = chunk.compareTo(otherChunk)
                }
                if (result != 0) {
                    return result
                }
            }
        }

        // Bit 1 sorts by title, otherwise by track count; bit 0x400 reverses the order.
        fun getComparator(sortOrder: Int): Comparator<Folder> {
            return Comparator<Folder> { lhs, rhs ->
                val result: Int
                // For example, sortOrder 1 sorts by title, 0 by track count ascending, and 0x401
                // by title descending.
                if (sortOrder and 1 != 0) {
                    // Locale.ROOT keeps the lowercasing the same regardless of the device's
                    // locale.
                    result = lhs.title.lowercase(Locale.ROOT).naturalCompare(rhs.title.lowercase(Locale.ROOT))
                } else {
                    result = lhs.trackCount.compareTo(rhs.trackCount)
                }
                if (sortOrder and 0x400 != 0) {
                    -result
                } else result
            }
        }
    }

}
