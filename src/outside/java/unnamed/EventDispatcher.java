/*
 * Pairs a shared list of handler and listener entries with a window index and a media period key.
 * withMediaPeriod returns a new dispatcher over the same list object, so a listener added or
 * removed through any copy is seen by all of them.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodId;

    public EventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int i, MediaPeriodKey mediaPeriodKey) {
        this.listeners = copyOnWriteArrayList;
        // windowIndex is the index that is passed.
        this.windowIndex = i;
        this.mediaPeriodId = mediaPeriodKey;
    }

    public final EventDispatcher withMediaPeriod(int i, MediaPeriodKey mediaPeriodKey) {
        return new EventDispatcher(this.listeners, i, mediaPeriodKey);
    }

    public final void addEventListener(Handler handler, MediaEventListener listener) {
        ListenerEntry entry = new ListenerEntry(handler, listener);
        this.listeners.add(entry);
    }

    public final void removeEventListener(MediaEventListener listener) {
        // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside this loop
        // cannot throw ConcurrentModificationException.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            // Listeners match by identity, and every entry holding that listener is removed, not
            // just the first.
            if (entry.listener == listener) {
                this.listeners.remove(entry);
            }
        }
    }

    public EventDispatcher() {
        // A fresh empty list, window index 0 and no media period.
        this(new CopyOnWriteArrayList(), 0, null);
    }
}
