/*
 * Removes one tracked future from FutureTracker's shared pending collection when its work ends.
 * Success and failure are handled the same way. The tracker argument passed to the constructor is
 * not stored.
 */
package unnamed;

public final class FutureCleanupCallback implements AsyncCallback<Void> {
    public final TrackedFuture pendingFuture;

    public FutureCleanupCallback(final FutureTracker tracker,
                                 TrackedFuture pendingFuture) {
        this.pendingFuture = pendingFuture;
    }

    @Override
    public final void onSuccess(Void result) {
        FutureTracker.getPendingFutures().remove(pendingFuture);
    }

    @Override
    public final void onFailure(Throwable t) {
        FutureTracker.getPendingFutures().remove(pendingFuture);

    }
}
