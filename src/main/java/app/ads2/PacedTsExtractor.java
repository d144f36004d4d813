/*
 * Sets up a SearchSeeker over a PacketSeeker for the given adjuster, with fixed 188 and 1000
 * settings.
 */
package app.ads2;

public final class PacedTsExtractor extends SearchSeeker {
    public PacedTsExtractor(TimestampAdjuster adjuster, long duration, long inputLength) {
        super(new common.TimestampConverter(), new PacketSeeker(adjuster), duration, duration + 1, 0, inputLength, 188, 1000);
    }

    // Reads a big-endian 32-bit integer starting at the given offset.
    public static int readInt(int offset, byte[] bytes) {
        // Big-endian: for bytes 01 02 03 04 the result is 0x01020304 (16909060). Masking each byte
        // with 255 stops sign extension, and offset+3 must be within the array.
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }
}
