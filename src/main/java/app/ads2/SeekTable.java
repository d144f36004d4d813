/*
 * Seek index built from parallel arrays of times and byte offsets. getSeekPoints looks up the
 * offset table for a position and returns that entry and the following entry as a pair. A table
 * whose first offset is above zero gets a leading zero entry. An empty table is not seekable and
 * always answers START.
 */
package app.ads2;

import common.Validation;

public final class SeekTable implements SeekIndex {

  public final long[] timesUs;
  public final long[] offsets;
  public final long durationUs;
  public final boolean isSeekable;

  public SeekTable(long durationUs, long[] timesUs, long[] offsets) {
    // Both arrays must have the same length, since one index addresses a matching time and offset.
    Validation.checkArgument(timesUs.length == offsets.length);
    boolean isSeekable = offsets.length > 0;
    this.isSeekable = isSeekable;

    // If the first searched value is above zero, shift both tables by one so that index 0 holds zero.
    if (isSeekable && offsets[0] > 0) {
      // Java zero-fills new arrays, so copying at index 1 leaves a zero entry in front; offsets
      // {100, 200} become {0, 100, 200}, and times {t1, t2} become {0, t1, t2}.
      this.timesUs = new long[offsets.length + 1];
      this.offsets = new long[offsets.length + 1];
      System.arraycopy(timesUs, 0, this.timesUs, 1, offsets.length);
      System.arraycopy(offsets, 0, this.offsets, 1, offsets.length);
    } else {
      // Otherwise the caller's arrays are stored by reference, so later changes to them show up
      // here.
      this.timesUs = timesUs;
      this.offsets = offsets;
    }
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return isSeekable;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long position) {
    // With no entries there is nothing to search, so the start position is returned as both
    // points.
    if (!isSeekable) {
      SeekPosition seekPoint = SeekPosition.START;
      return new SeekPoints(seekPoint, seekPoint);
    }
    int targetTimeIndex = ArraySearch.floorIndex(offsets, position, true);
    long seekOffset = offsets[targetTimeIndex];
    long seekTime = timesUs[targetTimeIndex];
    SeekPosition seekPoint = new SeekPosition(seekOffset, seekTime);

    // An exact offset match, or the last entry, yields a single point twice. Otherwise the next
    // entry is paired with it. For offsets {0, 100, 200}, if index 1 is found for position 150,
    // the result is offset 100 and offset 200 with their times.
    if (seekOffset == position || targetTimeIndex == offsets.length - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      long nextOffset = offsets[targetTimeIndex + 1];
      long nextTime = timesUs[targetTimeIndex + 1];
      SeekPosition nextSeekPoint = new SeekPosition(nextOffset, nextTime);
      return new SeekPoints(seekPoint, nextSeekPoint);
    }
  }
}
