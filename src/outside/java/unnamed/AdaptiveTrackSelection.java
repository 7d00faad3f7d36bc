/*
 * Builds bandwidth checkpoint lists for two track definitions, where each checkpoint pairs a
 * combined bitrate with one definition's own bitrate. Only the first two definitions are read.
 * buildCheckpoints sorts each definition's bitrates and then raises one definition at a time, in
 * the order of where its steps fall on a normalized log scale. addCheckpoints records each
 * combined state. The constructor keeps the meter, a copy of the supplied checkpoints and the
 * clock, and passes the group and tracks to the superclass with 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdaptiveTrackSelection extends BaseTrackSelection {

    public final Meter meter;

    public final LogFactory checkpoints;

    public final Clock clock;

    public AdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, Meter meter, long firstDuration, long secondDuration, long thirdDuration, int firstSize, int secondSize, float firstFraction, float secondFraction, List checkpointList, Clock clock) {
        super(group, tracks, 0);
        this.meter = meter;
        this.checkpoints = LogFactory.copyOf(checkpointList);
        this.clock = clock;
    }

    public static LogFactory buildCheckpoints(SelectionDefinition[] definitions) {
        ArrayList builders = new ArrayList();
        // definitions must have at least two elements. A null definition, or one with a single
        // track, gets a null builder and so an empty checkpoint list.
        for (int i = 0; i < 2; i++) {
            SelectionDefinition definition = definitions[i];
            if (definition == null || definition.tracks.length <= 1) {
                builders.add(null);
            } else {
                ListBuilder builder = new ListBuilder();
                // Each real list starts at the origin (0, 0).
                builder.add(new Checkpoint(0L, 0L));
                builders.add(builder);
            }
        }
        // Sorted bitrates per definition, unknown bitrates counted as 0
        long[][] bitrates = new long[2][];
        for (int i = 0; i < 2; i++) {
            SelectionDefinition definition = definitions[i];
            if (definition == null) {
                bitrates[i] = new long[0];
            } else {
                bitrates[i] = new long[definition.tracks.length];
                int track = 0;
                while (true) {
                    int[] tracks = definition.tracks;
                    if (track >= tracks.length) {
                        break;
                    }
                    long bitrate = definition.group.getFormat(tracks[track]).bitrate;
                    long[] row = bitrates[i];
                    if (bitrate == -1) {
                        bitrate = 0;
                    }
                    row[track] = bitrate;
                    track++;
                }
                Arrays.sort(bitrates[i]);
            }
        }
        int[] positions = new int[2];
        long[] current = new long[2];
        for (int i = 0; i < 2; i++) {
            long[] row = bitrates[i];
            // Each definition starts at its lowest bitrate. A single-track definition still adds
            // its bitrate to every total; an absent one adds 0.
            current[i] = row.length == 0 ? 0L : row[0];
        }
        addCheckpoints(builders, current);
        // Switch points ordered by their relative position on a log scale
        WeightMultimap switchPoints = MultimapFactory.withSortedKeys(Orderings.natural()).withListValues(2).build();
        for (int i = 0; i < 2; i++) {
            int length = bitrates[i].length;
            if (length > 1) {
                double[] logBitrates = new double[length];
                int index = 0;
                while (true) {
                    long[] row = bitrates[i];
                    if (index >= row.length) {
                        break;
                    }
                    long bitrate = row[index];
                    logBitrates[index] = bitrate == -1 ? 0.0d : Math.log(bitrate);
                    index++;
                }
                int last = length - 1;
                // The midpoints between neighbouring log bitrates are scaled by the full log range
                // into 0..1. A zero range, where all bitrates are equal, puts each point at 1.0.
                double range = logBitrates[last] - logBitrates[0];
                for (int j = 0; j < last; j++) {
                    int next = j + 1;
                    double middle = (logBitrates[next] + logBitrates[j]) * 0.5d;
                    switchPoints.put(range == 0.0d ? 1.0d : (middle - logBitrates[0]) / range, i);
                }
            }
        }
        // Example: bitrates {100,400} and {100,200,800} give switch points 0.5 for the first and
        // 0.167 and 0.667 for the second, so the order is 1, 0, 1. The totals become 200, 300, 600
        // and 1200, and the doubling step then adds 2400.
        LogFactory order = LogFactory.copyOf(switchPoints.values());
        for (int i = 0; i < order.size(); i++) {
            int definitionIndex = ((Integer) order.get(i)).intValue();
            int position = positions[definitionIndex] + 1;
            positions[definitionIndex] = position;
            // A definition with n tracks adds n-1 switch points, so position never goes past its
            // last index.
            current[definitionIndex] = bitrates[definitionIndex][position];
            addCheckpoints(builders, current);
        }
        for (int i = 0; i < 2; i++) {
            if (builders.get(i) != null) {
                // The final checkpoint doubles the bitrate of each definition that has a list; a
                // single-track definition keeps its value.
                current[i] = current[i] * 2;
            }
        }
        addCheckpoints(builders, current);
        ListBuilder result = new ListBuilder();
        for (int i = 0; i < builders.size(); i++) {
            ListBuilder builder = (ListBuilder) builders.get(i);
            // The output keeps the definition order, with an empty list wherever the builder is
            // null.
            result.add(builder == null ? LogFactory.of() : builder.build());
        }
        return result.build();
    }

    /**
     * Adds up the first two values and appends (total, own value) to each non-null builder, so
     * every list gets a step at the same moments.
     */
    public static void addCheckpoints(List list, long[] values) {
        long total = 0;
        for (int i = 0; i < 2; i++) {
            total += values[i];
        }
        for (int i = 0; i < list.size(); i++) {
            ListBuilder builder = (ListBuilder) list.get(i);
            if (builder != null) {
                builder.add(new Checkpoint(total, values[i]));
            }
        }
    }
}
