/*
 * Ad-listener relay in which the six callbacks and setDelegate all synchronize on the same lock
 * object. A delegate swap therefore never interleaves with a callback running on another thread.
 * Callbacks that arrive while no delegate is set are dropped. onAdEvent and onAdOpened are not
 * final, so subclasses may override them.
 */
package unnamed;

/** Forwards each callback to the listener set through {@link #setDelegate}, under a lock. */
public abstract class ForwardingAdListener extends BaseAdListener {

    /**
     * Null until setDelegate runs; the callbacks read it only while holding lock.
     */
    public BaseAdListener delegate;
    public final Object lock = new Object();

    @Override
    public final void onAdLoaded() {
        synchronized (this.lock) {
            // The delegate's method runs with the lock held, so a concurrent setDelegate waits
            // until it returns. A delegate calling back into this listener on the same thread does
            // not deadlock, because Java monitors are reentrant.
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdEvent(AdEventInfo eventInfo) {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdEvent(eventInfo);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

    @Override
    public void onAdOpened() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (this.lock) {
            BaseAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }

    /**
     * Passing null stops forwarding; the swap waits for any callback still in progress on another
     * thread.
     */
    public final void setDelegate(BaseAdListener listener) {
        synchronized (this.lock) {
            this.delegate = listener;
        }
    }
}
