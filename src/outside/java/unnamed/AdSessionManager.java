/*
 * Keeps one ad session's state and the signal requests that have not yet been sent. When the app
 * is hidden, visibility events save the pause time and session index on timeSource. On return they
 * either restore that index or drop it to -1 when the pause was longer than the SESSION_TIMEOUT_MS
 * flag. The session methods forward to sessionState while holding lock, and collectSignals drains
 * the pending requests into one Bundle together with the session's own bundle.
 */
package unnamed;

import okhttp3.Request;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Tracks an ad session across app visibility changes and collects the pending signal requests.
 */
public final class AdSessionManager implements AppVisibilityListener {
    public final SessionState sessionState;
    public final Request timeSource;
    public final IdGenerator idGenerator;
    /**
     * Guards pendingRequests and every sessionState call made from the session methods below.
     */
    public final Object lock = new Object();
    public final HashSet pendingRequests = new HashSet();
    public final HashSet pendingSlots = new HashSet();
    /**
     * Only onVisibilityChanged sets it, and only to true, when the app becomes visible.
     */
    public boolean initialized = false;

    public AdSessionManager(String str, Request service) {
        this.sessionState = new SessionState(str, service);
        this.timeSource = service;
        this.idGenerator = new IdGenerator();
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {

        long now = ServiceLocator.getAppExecutors().currentTime();

        if (isVisible) {
            // Calculate the time since the last pause.
            long timeSinceLastPauseMs = now - this.timeSource.getLastPauseTime();
            // Example: hidden at 10000 ms and visible again at 40000 gives 30000; with a flag
            // value of 20000 the index becomes -1, and with 60000 the stored index comes back. An
            // elapsed time equal to the flag still resumes, and the flag value must be a Long for
            // the cast.
            if (timeSinceLastPauseMs > (Long) MobileAdsSingleton.getInstance().getFlagValue(FeatureFlags.SESSION_TIMEOUT_MS)) {
                // The pause lasted too long, so the stored session is not resumed.
                this.sessionState.sessionIndex = -1;
            } else {
                // Resume the session that was stored when the app was paused.
                this.sessionState.sessionIndex = this.timeSource.getSessionIndex();
            }
            this.initialized = true;
        } else {
            // Store the app's pause time and session state.
            this.timeSource.setLastPauseTime(now);
            // Saving the current index lets a quick return restore the same session.
            this.timeSource.setSessionIndex(this.sessionState.sessionIndex);
        }
    }

    public final int getSignalCount() {
        int count = 0;
        synchronized (this.lock) {
            count = this.sessionState.getSignalCount(); // Fetches the signal count from session state.
        }
        return count;
    }

    public final SignalRequest createRequest(vx clock, String str) {
        IdGenerator generator = this.idGenerator;
        // Each request gets the next id from the shared generator and a reference back to this
        // manager.
        return new SignalRequest(clock, this, generator.nextId(), str);
    }

    public final String getSessionId() {
        return this.idGenerator.getSessionId(); // Fetches the current session ID.
    }

    public final void addRequest(SignalRequest request) {
        synchronized (this.lock) {
            this.pendingRequests.add(request); // Adds the signal request to the pending set.
        }
    }

    public final void startSession() {
        synchronized (this.lock) {
            this.sessionState.start();
        }
    }

    public final void pauseSession() {
        synchronized (this.lock) {
            this.sessionState.pause();
        }
    }

    public final void resumeSession() {
        synchronized (this.lock) {
            this.sessionState.resume();
        }
    }

    public final void stopSession() {
        synchronized (this.lock) {
            this.sessionState.stop();
        }
    }

    public final void loadAdRequest(zzl adRequest, long j) {
        synchronized (this.lock) {
            this.sessionState.recordAdRequest(adRequest, j);
        }
    }

    public final void resetSession() {
        synchronized (this.lock) {
            this.sessionState.reset();
        }
    }

    public final void addAllRequests(HashSet hashSet) {
        synchronized (this.lock) {
            this.pendingRequests.addAll(hashSet); // Adds all signal requests to pending set.
        }
    }

    public final boolean isInitialized() {
        return this.initialized; // Returns whether session is initialized.
    }

    public final Bundle collectSignals(Context context, AdRequestHelper helper) {
        HashSet tempRequests = new HashSet();
        synchronized (this.lock) {

            // Copying and clearing under the lock means each request is sent once, and requests
            // added while the bundle is built wait for the next collection.
            tempRequests.addAll(this.pendingRequests);
            this.pendingRequests.clear();
        }
        Bundle backendSignals = new Bundle();
        backendSignals.putBundle("app", this.sessionState.toBundle(context, this.idGenerator.getSessionId()));
        Bundle slotsBundle = new Bundle();
        Iterator it = this.pendingSlots.iterator();
        if (it.hasNext()) {
            ah4.a(it.next());
            throw null;
        }
        backendSignals.putBundle("slots", slotsBundle);
        ArrayList testDeviceIds = new ArrayList();
        Iterator it2 = tempRequests.iterator();
        while (it2.hasNext()) {
            SignalRequest request = (SignalRequest) it2.next();
            // One bundle per drained request goes into the list.
            testDeviceIds.add(request.toBundle());
        }
        backendSignals.putParcelableArrayList("", testDeviceIds);

        // The helper receives the same drained set that was written into the bundle.
        helper.setTestDeviceIds(tempRequests);

        return backendSignals;
    }
}
