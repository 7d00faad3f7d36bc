/*
 * Seek map built from parallel arrays of times and byte positions. For a requested position it
 * returns the entry at the index that DeviceInfo.binarySearchFloor picks, plus the following entry
 * when that match is inexact. A map with no entries is not seekable and always answers with
 * SeekPoint.START.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class DefaultSeekMap implements SeekMap {

  public final long durationUs;

  public final boolean seekable;

  public final long[] timesUs;

  public final long[] positions;

  public DefaultSeekMap(long[] timesUs, long[] positions, long durationUs) {
    boolean valid = false;
    int length = timesUs.length;
    if (length == positions.length) {
      valid = true;
    }

    // Arrays of different lengths fail this argument check before anything is stored.
    Intrinsics.checkArgument(valid);
    length = positions.length;
    valid = false;
    if (length > 0) {
      valid = true;
    }

    // Seekable only when there is at least one entry.
    this.seekable = valid;
    // When the first position is above zero, both arrays are copied one slot to the right, and
    // Java's zero-filled new arrays leave slot 0 as time 0 at position 0. For example, positions
    // {100, 200} become {0, 100, 200}.
    if (valid && positions[0] > 0L) {
      int count = positions.length;
      this.timesUs = new long[count + 1];
      this.positions = new long[count + 1];
      System.arraycopy(timesUs, 0, this.timesUs, 1, count);
      System.arraycopy(positions, 0, this.positions, 1, count);
    } else {
      // Otherwise the caller's arrays are kept by reference, so any later change the caller makes
      // is seen here.
      this.timesUs = timesUs;
      this.positions = positions;
    }

    this.durationUs = durationUs;
  }

  @Override
  public final long getDurationUs() {
    return this.durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return this.seekable;
  }

  @Override
  public final SeekPointPair getSeekPoints(long position) {
    if (!this.seekable) {
      SeekPoint start = SeekPoint.START;
      return new SeekPointPair(start, start);
    } else {
      int index = DeviceInfo.binarySearchFloor(this.positions, position, true, true);
      long[] positions = this.positions;
      SeekPoint point = new SeekPoint(positions[index], this.timesUs[index]);
      // An exact hit, or a hit on the last entry, returns the same point twice; otherwise the pair
      // runs from this entry to the next one.
      if (point.position != position) {
        if (index != positions.length - 1) {
          int next = index + 1;
          return new SeekPointPair(point, new SeekPoint(positions[next], this.timesUs[next]));
        }
      }

      return new SeekPointPair(point, point);
    }
  }
}
