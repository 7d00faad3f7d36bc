/*
 * Index of one track's samples as parallel arrays: sample i has offsets[i], sizes[i],
 * timestampsUs[i] and flags[i]. The constructor requires the arrays to have equal length and marks
 * the last sample by setting the 536870912 bit in its flags. Each search starts from an index
 * DeviceInfo gives for a time and walks backward or forward to the nearest sample whose flags have
 * bit 1 set.
 */
package unnamed;

public final class SampleTable {

    public final Entity track;

    public final int sampleCount;

    public final long[] offsets;

    public final int[] sizes;

    public final int maximumSize;

    public final long[] timestampsUs;

    public final int[] flags;

    public final long durationUs;

    public SampleTable(Entity entity, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs, int[] flags, long durationUs) {
        Assertions.checkArgument(sizes.length == timestampsUs.length);
        Assertions.checkArgument(offsets.length == timestampsUs.length);
        Assertions.checkArgument(flags.length == timestampsUs.length);
        this.track = entity;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        int length = flags.length;
        if (length > 0) {
            int last = length - 1;
            // This writes into the caller's flags array, so the caller sees the change too; an
            // empty table is left untouched.
            flags[last] = flags[last] | 536870912;
        }
    }

    public final int getIndexOfEarlierOrEqualSyncSample(long time) {
        // For example, if the start index is 3 and only samples 0 and 2 have bit 1, the loop
        // checks 3 and returns 2; with no such sample at or before the start, it returns -1.
        for (int index = DeviceInfo.floorIndex(this.timestampsUs, time, true, false); index >= 0; index--) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    public final int getIndexOfLaterOrEqualSyncSample(long time) {
        // Mirrors the backward search: it walks toward the end of the array and returns -1 when no
        // later sample has bit 1.
        for (int index = DeviceInfo.ceilIndex(this.timestampsUs, time, true, false); index < this.timestampsUs.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
