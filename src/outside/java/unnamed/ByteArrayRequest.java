/*
 * Network request that completes a future with the raw response, and logs the request and response
 * along the way.
 */
package unnamed;

import java.util.Map;

public final class ByteArrayRequest extends NetworkRequest {

    public final SettableFutureWrapper listener;
    public final RequestLogger requestLogger;

    @Override
    public final h95 parseNetworkResponse(q85 response) {
        return h95.b(response,
            y95.b(response));
    }

    /**
     * Logs the response first, logs the byte body only when logging is enabled and the body is
     * non-null, and only then completes the listener's future.
     */
    @Override
    public final void deliverResponse(Object response) {
        q85 result = (q85) response;
        requestLogger.logResponse(result.c, result.a);
        byte[] data = result.b;
        if (RequestLogger.isLoggingEnabled() && (data != null)) {
            requestLogger.logBody(data);
        }
        listener.set(result);
    }

    /**
     * Opens the log entry as a GET for the url at construction time, using a logger created fresh
     * for each request.
     */
    public ByteArrayRequest(String url, Map headers, SettableFutureWrapper listener) {
        super(
            0, url,
            new ListenerAdapter(listener));
        this.listener = listener;
        this.requestLogger = new RequestLogger(null);
        this.requestLogger.open(url, "GET", null, null);
    }
}
