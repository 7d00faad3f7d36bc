/*
 * Runnable base class that calls a subclass's execute and forwards any thrown Exception to an
 * optional completion sink.
 */
package unnamed;

public abstract class CompletableTask implements Runnable {
    public final TaskCompletionSink completionSource;

    public abstract void execute();

    public CompletableTask() {
        // With no sink, failures caught in run are dropped.
        this.completionSource = null;
    }

    public CompletableTask(TaskCompletionSink completionSink) {
        this.completionSource = completionSink;
    }

    public final TaskCompletionSink getCompletionSource() {
        return this.completionSource;
    }

    public final void setFailure(Exception exception) {
        TaskCompletionSink completionSource = this.completionSource;
        if (completionSource != null) {
            completionSource.setException(exception);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught, so Errors propagate, and nothing here reports success to the
        // sink.
        try {
            execute();
        } catch (Exception e) {
            setFailure(e);
        }
    }
}
