/*
 * Thread whose run passes the message given at construction to a newly created MessageProcessor.
 */
package unnamed;

public final class BackgroundRunner extends Thread {
    public final String message;

    public BackgroundRunner(MessageDispatcher dispatcher, String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        new MessageProcessor(null).process(this.message);
    }
}
