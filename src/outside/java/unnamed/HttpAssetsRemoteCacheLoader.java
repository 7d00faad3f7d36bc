/*
 * Serves an HTTP request through a remote cache service. fetch copies the headers into parallel
 * arrays, connects a fresh per-call CacheServiceClient, and runs the fetch on the background
 * executor once the connection future settles. The whole chain is bounded by a flag-set timeout in
 * milliseconds. The returned file descriptor is read into a response: its error flag throws
 * HttpRequestException, header arrays of unequal length give null, and otherwise an HttpResponse
 * is built. The elapsed time is logged on every path.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.zzbln;
import com.google.android.gms.internal.ads.zzblp;
import com.google.android.gms.internal.ads.zzbvy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class HttpAssetsRemoteCacheLoader implements HttpNetwork {
    public volatile CacheServiceClient cacheClient;
    public final Context context;

    public HttpAssetsRemoteCacheLoader(Context context) {
        this.context = context;
    }

    public static CacheServiceClient getCacheClient(HttpAssetsRemoteCacheLoader loader) {
        return loader.cacheClient;
    }

    /**
     * Does nothing when no client was created. Otherwise it disconnects the client and then
     * flushes pending binder commands so the disconnect is sent promptly.
     */
    public static void disconnectClient(HttpAssetsRemoteCacheLoader loader) {
        if (loader.cacheClient == null) {
            return;
        }
        loader.cacheClient.disconnect();
        Binder.flushPendingCommands();
    }

    @Override
    public final HttpResponse fetch(HttpRequest request) throws HttpRequestException {
        Map s = request.getHeaders();
        // Both arrays take the header count, and one pass fills them in step, so key i and value i
        // always belong to the same entry.
        String[] strArr = new String[s.size()];
        String[] strArr2 = new String[s.size()];
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) s.entrySet()) {
            strArr[i] = (String) entry.getKey();
            strArr2[i] = (String) entry.getValue();
            i++;
        }
        final zzbln zzblnVar = new zzbln(request.getUrl(), strArr, strArr2);
        long c = ServiceLocator.getAppExecutors().now();
        ParcelFileDescriptor descriptor;
        try {
            final SettableFutureWrapper future = new SettableFutureWrapper();
            // A new loader carries the client rather than this one, so concurrent fetches on the
            // same loader never share a connection.
            final HttpAssetsRemoteCacheLoader call = new HttpAssetsRemoteCacheLoader(this.context);
            // Both callbacks get the per-call loader and the future that gates the fetch step.
            ConnectedCallback connectedCallback = new ConnectedCallback(call, future);
            ConnectionFailedCallback failedCallback = new ConnectionFailedCallback(call, future);
            // Every call holds its own client on a per-call loader. The field is volatile because
            // callbacks and the disconnect task read it from other threads.
            call.cacheClient = new CacheServiceClient(this.context, ServiceLocator.getPathResolver().getLooper(), connectedCallback, failedCallback);
            call.cacheClient.connect();
            FetchAssetFunction fetchFunction = new FetchAssetFunction(call, zzblnVar);
            TaskExecutor taskExecutor = SchedulerHolder.backgroundExecutor;
            // fetchFunction runs only after the connection future completes, and it runs on the
            // background executor.
            ListenableFuture m = Futures.transformAsync(future, fetchFunction, taskExecutor);
            int intValue = ((Integer) MobileAdsSingleton.getFlagStore().get(FeatureFlags.remoteCacheTimeoutMs)).intValue();
            TaskExecutor taskExecutor2 = SchedulerHolder.scheduledExecutor;
            // The timeout covers both connecting and fetching. For example, a flag value of 2000
            // bounds the whole chain to 2 seconds, counted on the scheduled executor.
            ListenableFuture timed = Futures.withTimeout(m, intValue, TimeUnit.MILLISECONDS, taskExecutor2);
            // DisconnectTask runs once the timed future finishes, whether it succeeds, fails or
            // times out, so the per-call client is always released.
            timed.addListener(new DisconnectTask(call), taskExecutor);
            descriptor = (ParcelFileDescriptor) timed.get();
        } catch (InterruptedException | ExecutionException unused) {
            return null;
        } finally {
            long c3 = ServiceLocator.getAppExecutors().now();
            // 46 is only the starting capacity; the builder grows if the text is longer.
            StringBuilder sb2 = new StringBuilder(46);
            sb2.append("Http assets remote cache took ");
            sb2.append(c3 - c);
            sb2.append("ms");
            AdsLogger.log(sb2.toString());
        }
        zzblp response = (zzblp) new zzbvy(descriptor).i1(zzblp.CREATOR);
        if (response == null) {
            return null;
        }
        if (response.t) {
            throw new HttpRequestException(response.u);
        }
        // If the name and value arrays differ in length, the pairs cannot be matched, so no
        // response is built.
        if (response.x.length != response.y.length) {
            return null;
        }
        HashMap hashMap = new HashMap();
        int index = 0;
        while (true) {
            String[] strArr3 = response.x;
            if (index >= strArr3.length) {
                return new HttpResponse(response.v, response.w, hashMap, response.z, response.A);
            }
            // A repeated header name keeps its last value. For example, x = {"a", "a"} with y =
            // {"1", "2"} leaves a = "2".
            hashMap.put(strArr3[index], response.y[index]);
            index++;
        }
    }
}
