/*
 * Base that holds a Dispatcher and the okhttp3 Request it handles; isDone returns whatever the
 * request's own isDone reports.
 */
package unnamed;

import okhttp3.Request;
public abstract class RequestHandler {
    public final Dispatcher dispatcher;
    public final Request request;

    public RequestHandler(Dispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    public final boolean isDone() {
        return this.request.isDone();
    }
}
