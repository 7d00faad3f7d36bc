/*
 * When run, hands the callback's g a new k8b with 4 and a timeout message.
 */
package unnamed;

public final class WebViewTimeoutTask implements Runnable {
    public final bw5 callback;

    public WebViewTimeoutTask(bw5 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.g(new k8b(4, "Web view timed out."));
    }
}
