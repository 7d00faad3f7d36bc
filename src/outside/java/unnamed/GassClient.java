/*
 * Fetches one bid response from a remote service on a dedicated handler thread and hands it to a
 * waiting caller through a blocking queue. The constructor starts the thread and connects.
 * onConnected queries the service, queues the answer, then disconnects and stops the thread, while
 * the suspension and failure callbacks queue a default response. pollResponse waits up to five
 * seconds and falls back to the same default, so a timeout still yields a response.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfpb;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class GassClient implements RemoteServiceClient.ConnectionCallbacks, RemoteServiceClient.ConnectionFailedListener {
    public final LinkedBlockingQueue<GassResponse> responseQueue;
    public final String sessionId;
    public final String packageName;
    public final GassServiceClient client;
    public final HandlerThread handlerThread;

    public GassClient(Context context, String packageName, String sessionId) {
        this.packageName = packageName;
        this.sessionId = sessionId;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.client = new GassServiceClient(context, handlerThread.getLooper(), this, this, 9200000);
        // The queue exists before connect is called, since the connection callbacks put into it.
        this.responseQueue = new LinkedBlockingQueue<>();
        this.client.connect();
    }

    public static GassResponse defaultResponse() {
        ConfigBuilder3 builder = GassResponse.newBuilder();
        // Defaults carry only this flags value; every failure path and the poll timeout use it.
        builder.setFlags(32768L);
        return (GassResponse) builder.build();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassServiceProxy service = getService();
        // With no service nothing is queued and the client stays connected, so pollResponse ends
        // on its timeout.
        if (service != null) {
            try {
                GassResponse response = service.requestBidResponse(new zzfpb(this.packageName, this.sessionId)).getResponse();
                this.responseQueue.put(response);
            } catch (Throwable th) {
                try {
                    this.responseQueue.put(defaultResponse());
                } catch (InterruptedException unused) {
                }
            } finally {
                // This runs on both success and failure, so the client is released and the handler
                // thread's looper stops after one attempt.
                disconnect();
                this.handlerThread.quit();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            this.responseQueue.put(defaultResponse());
        } catch (InterruptedException unused) {
        }
    }

    public final GassResponse pollResponse(int i) {
        GassResponse response = null;
        try {
            // The queue has no practical bound, so puts do not block. Extra defaults from later
            // callbacks stay queued, and each poll takes only the oldest.
            response = this.responseQueue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
        }
        // An interruption is swallowed and treated like a timeout, yielding the default.
        return response == null ? defaultResponse() : response;
    }

    public final void disconnect() {
        GassServiceClient client = this.client;
        if (client != null) {
            if (client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
        }
    }

    public final GassServiceProxy getService() {
        try {
            return this.client.getServiceInterface();
        } catch (IllegalStateException | DeadObjectException unused) {
            return null;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            this.responseQueue.put(defaultResponse());
        } catch (InterruptedException unused) {
        }
    }
}
