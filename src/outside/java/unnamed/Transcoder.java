/*
 * Contract for turning a TranscodeRequest into a Result; the request supplies the source, target
 * width and height, a cache key, a decode step and a call that yields a Task.
 */
package unnamed;

public interface Transcoder {

    Result transcode(TranscodeRequest request);

    interface TranscodeRequest {
        Result decode(Source source);

        int getHeight();

        CacheKey getCacheKey();

        Task call();

        int getWidth();

        Source getSource();
    }
}
