/*
 * Keeps a set of listeners and ties a broadcast receiver's registration to whether that set is
 * empty. The first listener added registers a receiver for intentFilter on context, and removing
 * the last one unregisters it. notifyListeners hands one update object to each listener, and
 * subclasses handle incoming intents in onReceive. Registration, removal and notification all
 * synchronize on this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public abstract class BroadcastListenerRegistry {

    public final ListenerLogger logger;

    public final IntentFilter intentFilter;

    public final Context context;

    /**
     * Raw set, so adding the same listener twice keeps one entry; notifyListeners casts each entry
     * to Listener.
     */
    public final Set listeners = new HashSet<>();

    /**
     * Set when updateReceiver registers a receiver and cleared when it unregisters it.
     */
    public ListenerBroadcastReceiver receiver = null;

    public volatile boolean active = false;

    public BroadcastListenerRegistry(ListenerLogger listenerLogger, IntentFilter intentFilter, Context context) {
        this.logger = listenerLogger;
        this.intentFilter = intentFilter;
        this.context = ContextUtils.unwrap(context);
    }

    public final synchronized void registerListener(Listener listener) {
        this.logger.debug("registerListener");
        // A null listener fails here, before the set or the receiver is touched.
        Intrinsics.checkNotNull(listener, "Registered Play Core listener should not be null.");
        this.listeners.add(listener);
        updateReceiver();
    }

    public final synchronized void unregisterListener(Listener listener) {
        this.logger.debug("unregisterListener");
        Intrinsics.checkNotNull(listener, "Unregistered Play Core listener should not be null.");
        this.listeners.remove(listener);
        updateReceiver();
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void notifyListeners(Object obj) {
        // Iterating a copy means a listener that registers or unregisters from inside
        // onStateUpdate does not disturb this loop; such a change applies from the next
        // notification.
        for (Object item : new HashSet<>(this.listeners)) {
            Listener listener = (Listener) item;
            listener.onStateUpdate(obj);
        }
    }

    // Registers the receiver while listeners exist and drops it once none are left.
    public final void updateReceiver() {
        // This method relies on the caller holding this object's lock, as registerListener and
        // unregisterListener do. Only the first listener creates a receiver, and later additions
        // reuse it.
        if (!this.listeners.isEmpty() && this.receiver == null) {
            ListenerBroadcastReceiver newReceiver = new ListenerBroadcastReceiver(this, null);
            this.receiver = newReceiver;
            // From API level 33 the registerReceiver overload that takes a flags argument is used;
            // earlier levels use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(newReceiver, this.intentFilter, 2);
            } else {
                this.context.registerReceiver(newReceiver, this.intentFilter);
            }
        }
        if (this.listeners.isEmpty()) {
            ListenerBroadcastReceiver currentReceiver = this.receiver;
            if (currentReceiver != null) {
                this.context.unregisterReceiver(currentReceiver);
                this.receiver = null;
            }
        }
    }
}
