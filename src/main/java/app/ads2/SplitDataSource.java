/*
 * open divides one request at splitPosition into up to two sub-requests and opens each on its own
 * source. It reports their combined length, or -1 if either length is unknown. read drains the
 * first source until the running position reaches the split, then continues from the second.
 * bytesRead holds the absolute stream position starting at the request's position, which ties open
 * and read together. Transfer listeners are ignored and no headers are reported.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

// Reads positions before the split position from the first source and the rest from the second source.

public final class SplitDataSource implements ByteDataSource {

  public final ByteDataSource firstSource;
  public final long splitPosition;
  public final ByteDataSource secondSource;

  public long bytesRead;
  public Uri uri;

  public SplitDataSource(BaseDataSource firstSource, int split, ByteDataSource secondSource) {
    this.firstSource = firstSource;
    this.splitPosition = split;
    this.secondSource = secondSource;
  }

  @Override
  public void addTransferListener(TransferObserver transferListener) {
  }

  @Override
  public long open(DataRequest dataSpec) throws IOException {
    uri = dataSpec.uri;

    DataRequest firstSpec = null;
    DataRequest secondSpec = null;

    final long length = dataSpec.length;
    final long position = dataSpec.position;
    // Part before the split point?
    if (position < splitPosition) {
      // With split 1000, position 400 and length 900, the first part covers 400 up to 999:
      // min(900, 600) = 600 bytes.
      long length1 = length == -1L ? splitPosition - position : Math.min(length, splitPosition - position);
      firstSpec = new DataRequest(dataSpec.uri, position, position, length1, 0);
    }

    // Part after the split point?
    if (length == -1L || position + length > splitPosition) {
      long offsetCorrection = Math.max(splitPosition, position);
      // In the same example the second part starts at max(1000, 400) = 1000 with min(900, 1300 -
      // 1000) = 300 bytes; an unbounded request leaves it unbounded.
      long length2 = length == -1L ? -1L : Math.min(length, position + length - splitPosition);
      secondSpec = new DataRequest(dataSpec.uri, offsetCorrection, offsetCorrection, length2, 0);
    }

    long length1 = 0;
    long length2 = 0;

    if (firstSpec != null)
      length1 = firstSource.open(firstSpec);
    if (secondSpec != null)
      length2 = secondSource.open(secondSpec);

    // read compares this position with the split to choose a source, so it must start at the
    // request's position, not zero.
    bytesRead = position;
    // the total length is unknown if either part's length is unknown
    if (length1 == -1L || length2 == -1L)
      return -1L;

    return length1 + length2;
  }

  @Override
  public Map getResponseHeaders() {
    return FixedMap.EMPTY;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws IOException {
    firstSource.close();
    secondSource.close();
  }

  @Override
  public int read(byte[] target, int offset, int readLength) throws ReadFailedException, DataUnavailableException, StreamClosedException, InvalidRangeException, TransferFailedException, SourceErrorException {
    int totalRead = 0;
    if (bytesRead < splitPosition) {
      // The first read is capped so it never crosses the split; with bytesRead 900, split 1000 and
      // readLength 300, at most 100 bytes come from the first source.
      int firstPartLength = (int)Math.min(readLength, splitPosition - bytesRead);
      int partRead = firstSource.read(target, offset, firstPartLength);
      totalRead = partRead;
      bytesRead += partRead;
    }
    // Once the split is reached, even within the same call, the remaining buffer space is filled
    // from the second source after the bytes already written. A short first read leaves bytesRead
    // below the split and skips this step.
    if (bytesRead >= splitPosition) {
      int secondPartRead = secondSource.read(target, offset + totalRead, readLength - totalRead);
      totalRead += secondPartRead;
      bytesRead += secondPartRead;
    }
    return totalRead;
  }
}
