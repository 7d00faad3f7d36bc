/*
 * Receives track setup through onTrackReady and sample data through onSample.
 */
package unnamed;

public interface SampleSink {
    void onTrackReady(TrackConfig config, OutputFactory extractor, TrackIdAllocator track);
    void onSample(ParsableByteBuffer sample);
}
